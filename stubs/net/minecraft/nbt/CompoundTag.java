// Stand-in for Minecraft 1.20.1 (not the game's code): a named-tag map with the game's typed get/put.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Keeps insertion order, unlike the game's hash map. Typed getters give 0, an empty string, an
 * empty array or a fresh tag when a key is missing or holds another type. A UUID is stored as four
 * ints, most significant first.
 */
public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	@Override
	public byte m_7060_() {
		return 10;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag c = new CompoundTag();
		tags.forEach((k, v) -> c.tags.put(k, v.m_6426_()));
		return c;
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	public Tag m_128365_(String k, Tag t) {
		return tags.put(k, t);
	}

	public Tag m_128423_(String k) {
		return tags.get(k);
	}

	public void m_128473_(String k) {
		tags.remove(k);
	}

	public boolean m_128441_(String k) {
		return tags.containsKey(k);
	}

	public byte m_128435_(String k) {
		Tag t = tags.get(k);
		return t == null ? 0 : t.m_7060_();
	}

	public boolean m_128425_(String k, int type) {
		byte id = m_128435_(k);
		return id == type || type == 99 && id >= 1 && id <= 6;
	}

	public void m_128344_(String k, byte v) {
		tags.put(k, new ByteTag(v));
	}

	public void m_128376_(String k, short v) {
		tags.put(k, new ShortTag(v));
	}

	public void m_128405_(String k, int v) {
		tags.put(k, new IntTag(v));
	}

	public void m_128350_(String k, float v) {
		tags.put(k, new FloatTag(v));
	}

	public void m_128347_(String k, double v) {
		tags.put(k, new DoubleTag(v));
	}

	public void m_128379_(String k, boolean v) {
		m_128344_(k, (byte) (v ? 1 : 0));
	}

	public void m_128359_(String k, String v) {
		tags.put(k, new StringTag(v));
	}

	public void m_128385_(String k, int[] v) {
		tags.put(k, new IntArrayTag(v));
	}

	public void m_128362_(String k, UUID u) {
		long a = u.getMostSignificantBits(), b = u.getLeastSignificantBits();
		m_128385_(k, new int[] { (int) (a >> 32), (int) a, (int) (b >> 32), (int) b });
	}

	public boolean m_128403_(String k) {
		return tags.get(k) instanceof IntArrayTag t && t.m_128648_().length == 4;
	}

	public UUID m_128342_(String k) {
		int[] a = m_128465_(k);
		if (a.length != 4)
			throw new IllegalArgumentException("Expected UUID-Array to be of length 4, but found " + a.length);
		return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
	}

	private NumericTag num(String k) {
		return tags.get(k) instanceof NumericTag n ? n : new IntTag(0);
	}

	public byte m_128445_(String k) {
		return num(k).m_7063_();
	}

	public short m_128448_(String k) {
		return num(k).v.shortValue();
	}

	public int m_128451_(String k) {
		return num(k).m_7047_();
	}

	public float m_128457_(String k) {
		return num(k).m_7057_();
	}

	public double m_128459_(String k) {
		return num(k).m_7061_();
	}

	public boolean m_128471_(String k) {
		return m_128445_(k) != 0;
	}

	public String m_128461_(String k) {
		return tags.get(k) instanceof StringTag s ? s.value() : "";
	}

	public int[] m_128465_(String k) {
		return tags.get(k) instanceof IntArrayTag t ? t.m_128648_() : new int[0];
	}

	public CompoundTag m_128469_(String k) {
		return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag m_128437_(String k, int type) {
		return tags.get(k) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type) ? l : new ListTag();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
