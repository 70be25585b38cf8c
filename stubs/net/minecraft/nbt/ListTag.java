// Stand-in for Minecraft 1.20.1 (not the game's code): a list tag.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public byte m_7060_() {
		return 9;
	}

	@Override
	public ListTag m_6426_() {
		ListTag l = new ListTag();
		forEach(t -> l.add(t.m_6426_()));
		return l;
	}

	public CompoundTag m_128728_(int i) {
		return i < size() && get(i) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public double m_128772_(int i) {
		// Reads any numeric element, where the game's list gives 0 unless the element is a double
		// tag.
		return i < size() && get(i) instanceof NumericTag n ? n.m_7061_() : 0;
	}

	public float m_128775_(int i) {
		return (float) m_128772_(i);
	}

}
