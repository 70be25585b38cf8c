// Stand-in for Minecraft 1.20.1 (not the game's code): a short tag.
package net.minecraft.nbt;

public class ShortTag extends NumericTag {
	public ShortTag(short v) {
		super(v);
	}

	@Override
	public byte m_7060_() {
		return 2;
	}
}
