// Stand-in for Minecraft 1.20.1 (not the game's code): a shape as a list of boxes in block units.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
	final List<double[]> boxes;

	VoxelShape(List<double[]> boxes) {
		this.boxes = boxes;
	}

	public boolean m_83281_() {
		return boxes.isEmpty();
	}

	public List<AABB> toAabbs() {
		return boxes.stream().map(b -> new AABB(b[0], b[1], b[2], b[3], b[4], b[5])).toList();
	}

	/**
	 * A single box must cover the whole face, so two half boxes that cover it together do not
	 * count, unlike the game's Block.isFaceFull.
	 */
	public boolean isFullFace(Direction d) {
		int a = switch (d) {
			case WEST, EAST -> 0;
			case DOWN, UP -> 1;
			default -> 2;
		};
		boolean positive = d == Direction.EAST || d == Direction.UP || d == Direction.SOUTH;
		for (double[] b : boxes) {
			boolean full = positive ? b[a + 3] >= 1 : b[a] <= 0;
			for (int i = 0; i < 3; i++)
				if (i != a && (b[i] > 0 || b[i + 3] < 1))
					full = false;
			if (full)
				return true;
		}
		return false;
	}
}
