// Stand-in for Minecraft 1.20.1 (not the game's code): a string tag.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
	@Override
	public byte m_7060_() {
		return 8;
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

}
