/*
 * Upper half of the locker: an invisible block carrying the same ANIMATION and FACING properties
 * as the lower half. Right-clicks go to a server-side procedure. Breaking it by hand runs another
 * procedure once the block removal has been attempted.
 */
package net.mcreator.simplesoccer.block;

import net.mcreator.simplesoccer.procedures.LockerTopBlockDestroyedByPlayerProcedure;
import net.mcreator.simplesoccer.procedures.LockerTopOnBlockRightclickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Upper half of the locker, drawn by the lower half's block entity.
 */
public class LockerTopBlock extends Block {

	public LockerTopBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(SoundType.f_56743_)
				.m_60913_(2.5f, 10f)
				.m_60955_()
				.m_60924_((state, world, pos) -> false)
		);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(LockerBlock.ANIMATION, 0).m_61124_(LockerBlock.FACING, Direction.NORTH));
	}

	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.INVISIBLE;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// This block reuses LockerBlock's property objects, so a value read from the lower half's
		// state can be set here without conversion.
		builder.m_61104_(LockerBlock.ANIMATION, LockerBlock.FACING);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// Runs only on the server; the client returns success and the server returns consume.
		if (!level.m_5776_())
			LockerTopOnBlockRightclickedProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), player);
		return InteractionResult.m_19078_(level.m_5776_());
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		// Removal happens first and its result is kept, so the procedure runs after the block is
		// gone, and it runs even when removal reports false.
		boolean removed = super.onDestroyedByPlayer(state, level, pos, player, willHarvest, fluid);
		LockerTopBlockDestroyedByPlayerProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return removed;
	}
}
