// Stand-in for Minecraft 1.20.1 (not the game's code): number tags (byte, short, int, long, float, double).
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
	final Number v;

	NumericTag(Number v) {
		this.v = v;
	}

	public int m_7047_() {
		// A float or double past the int range wraps here, where the game clamps it to the int
		// limits.
		return (int) m_7046_();
	}

	public long m_7046_() {
		return v instanceof Double || v instanceof Float ? (long) Math.floor(v.doubleValue()) : v.longValue();
	}

	public double m_7061_() {
		return v.doubleValue();
	}

	public float m_7057_() {
		return v.floatValue();
	}

	public byte m_7063_() {
		return (byte) m_7046_();
	}

	@Override
	public Tag m_6426_() {
		return this;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NumericTag n && n.m_7060_() == m_7060_() && n.v.equals(v);
	}

	@Override
	public int hashCode() {
		return v.hashCode();
	}

	@Override
	public String toString() {
		return v.toString();
	}
}
