// Stand-in for Minecraft 1.20.1 (not the game's code): a int tag.
package net.minecraft.nbt;

public class IntTag extends NumericTag {
	public IntTag(int v) {
		super(v);
	}

	@Override
	public byte m_7060_() {
		return 3;
	}
}
