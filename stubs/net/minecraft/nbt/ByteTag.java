// Stand-in for Minecraft 1.20.1 (not the game's code): a byte tag.
package net.minecraft.nbt;

public class ByteTag extends NumericTag {
	public ByteTag(byte v) {
		super(v);
	}

	@Override
	public byte m_7060_() {
		return 1;
	}
}
