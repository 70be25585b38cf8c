// Stand-in for Minecraft 1.20.1 (not the game's code): a double tag.
package net.minecraft.nbt;

public class DoubleTag extends NumericTag {
	public DoubleTag(double v) {
		super(v);
	}

	@Override
	public byte m_7060_() {
		return 6;
	}
}
