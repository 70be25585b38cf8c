// Stand-in for Minecraft 1.20.1 (not the game's code): the six directions.
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

/**
 * Each constant carries its opposite's index, its horizontal index, its axis and its unit offset.
 */
public enum Direction implements StringRepresentable {
	DOWN(1, -1, "down", Axis.Y, 0, -1, 0), UP(0, -1, "up", Axis.Y, 0, 1, 0), NORTH(3, 2, "north", Axis.Z, 0, 0, -1),
	SOUTH(2, 0, "south", Axis.Z, 0, 0, 1), WEST(5, 1, "west", Axis.X, -1, 0, 0), EAST(4, 3, "east", Axis.X, 1, 0, 0);

	private final int opposite, data2d, dx, dy, dz;
	private final String name;
	private final Axis axis;

	Direction(int opposite, int data2d, String name, Axis axis, int dx, int dy, int dz) {
		this.opposite = opposite;
		this.data2d = data2d;
		this.name = name;
		this.axis = axis;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	public static Direction m_122387_(Axis axis, AxisDirection dir) {
		for (Direction d : values())
			if (d.axis == axis && d.m_122421_() == dir)
				return d;
		throw new IllegalArgumentException();
	}

	public static Direction m_122402_(String name) {
		for (Direction d : values())
			if (d.name.equals(name))
				return d;
		return null;
	}

	/**
	 * Masking keeps only the low two bits, so -1 gives 3, which is EAST; the game takes the
	 * absolute remainder, 1, which gives WEST.
	 */
	public static Direction m_122407_(int data2d) {
		for (Direction d : values())
			if (d.data2d == (data2d & 3) && d.axis != Axis.Y)
				return d;
		return NORTH;
	}

	public static Direction m_122364_(double yRot) {
		return m_122407_((int) Math.floor(yRot / 90.0 + 0.5));
	}

	public Direction m_122424_() {
		return values()[opposite];
	}

	/**
	 * Up and down return themselves here, whereas the game throws IllegalStateException.
	 */
	public Direction m_122427_() {
		return axis == Axis.Y ? this : m_122407_(data2d + 1);
	}

	public Direction m_122428_() {
		return axis == Axis.Y ? this : m_122407_(data2d + 3);
	}

	public String m_122433_() {
		return name;
	}

	@Override
	public String m_7912_() {
		return name;
	}

	public Axis m_122434_() {
		return axis;
	}

	public AxisDirection m_122421_() {
		return dx + dy + dz > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
	}

	public float m_122435_() {
		return (data2d & 3) * 90;
	}

	public int m_122429_() {
		return dx;
	}

	public int m_122430_() {
		return dy;
	}

	public int m_122431_() {
		return dz;
	}

	@Override
	public String toString() {
		return name;
	}

	public enum Axis implements StringRepresentable {
		X, Y, Z;

		public boolean m_122479_() {
			return this != Y;
		}

		public double m_6150_(double x, double y, double z) {
			return this == X ? x : this == Y ? y : z;
		}

		@Override
		public String m_7912_() {
			return name().toLowerCase();
		}
	}

	public enum AxisDirection {
		POSITIVE, NEGATIVE
	}
}
