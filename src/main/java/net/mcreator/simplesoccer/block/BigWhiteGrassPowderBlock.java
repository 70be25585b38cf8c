/*
 * Collision and outline for the wide marking line: an 8-pixel centre pad plus one arm toward each
 * side whose connection flag is set.
 */
package net.mcreator.simplesoccer.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The same marking line, 8 pixels wide instead of 4. It joins lines of either width.
 */
public class BigWhiteGrassPowderBlock extends WhiteGrassPowderBlock {

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The pad spans pixels 4 to 12 and is 0.2 pixel thick; each arm keeps that 8-pixel width
		// and runs to the block edge, so north adds z 0 to 4.
		VoxelShape shape = m_49796_(4, 0, 4, 12, 0.2, 12);
		if (state.m_61143_(POWDERNORTH)) shape = Shapes.m_83110_(shape, m_49796_(4, 0, 0, 12, 0.2, 4));
		if (state.m_61143_(POWDERSOUTH)) shape = Shapes.m_83110_(shape, m_49796_(4, 0, 12, 12, 0.2, 16));
		if (state.m_61143_(POWDEREAST)) shape = Shapes.m_83110_(shape, m_49796_(12, 0, 4, 16, 0.2, 12));
		if (state.m_61143_(POWDERWEST)) shape = Shapes.m_83110_(shape, m_49796_(0, 0, 4, 4, 0.2, 12));
		return shape;
	}
}
