// Stand-in for Minecraft 1.20.1 (not the game's code): a float tag.
package net.minecraft.nbt;

public class FloatTag extends NumericTag {
	public FloatTag(float v) {
		super(v);
	}

	@Override
	public byte m_7060_() {
		return 5;
	}
}
