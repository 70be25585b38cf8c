// Stand-in for Minecraft 1.20.1 (not the game's code): a long tag.
package net.minecraft.nbt;

public class LongTag extends NumericTag {
	public LongTag(long v) {
		super(v);
	}

	@Override
	public byte m_7060_() {
		return 4;
	}
}
