// Stand-in for Minecraft 1.20.1 (not the game's code): the vanilla blocks the mod and the host use.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Blocks {
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_().m_60910_()) {
		@Override
		public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) {
			return Shapes.m_83040_();
		}

		@Override
		public RenderShape m_7514_(BlockState s) {
			return RenderShape.INVISIBLE;
		}
	};
	public static final Block f_50069_ = new Block(BlockBehaviour.Properties.m_284310_());
}
