// Stand-in for Minecraft 1.20.1 (not the game's code): shape factories and union.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public class Shapes {
	private static final VoxelShape EMPTY = new VoxelShape(List.of());
	private static final VoxelShape BLOCK = m_83048_(0, 0, 0, 1, 1, 1);

	public static VoxelShape m_83040_() {
		return EMPTY;
	}

	public static VoxelShape m_83144_() {
		return BLOCK;
	}

	/**
	 * Corners that are swapped or equal give the empty shape here; the game throws
	 * IllegalArgumentException when a minimum exceeds its maximum.
	 */
	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
		return x1 < x2 && y1 < y2 && z1 < z2 ? new VoxelShape(List.of(new double[] {x1, y1, z1, x2, y2, z2})) : EMPTY;
	}

	public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
		return m_83124_(a, b);
	}

	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... rest) {
		List<double[]> all = new ArrayList<>(first.boxes);
		for (VoxelShape s : rest)
			all.addAll(s.boxes);
		return new VoxelShape(List.copyOf(all));
	}
}
