// Stand-in for Minecraft 1.20.1 (not the game's code): something holding item slots.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
	int m_6643_();

	ItemStack m_8020_(int slot);

	void m_6836_(int slot, ItemStack stack);

	default ItemStack m_7407_(int slot, int n) {
		ItemStack s = m_8020_(slot).m_41620_(n);
		m_6596_();
		return s;
	}

	default void m_6596_() {
	}

	default boolean m_6542_(Player player) {
		return true;
	}

	default int m_6893_() {
		return 64;
	}
}
