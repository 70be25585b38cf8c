// Stand-in for Minecraft 1.20.1 (not the game's code): who asks for a shape (no entity here).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	CollisionContext EMPTY = new CollisionContext() {
	};

	static CollisionContext m_82749_() {
		return EMPTY;
	}
}
