/*
 * Lower half of a two-block locker. It owns the block entity and keeps the facing and the door
 * stage in its state. A fresh placement runs LockerBlockAddedProcedure, and a right-click runs
 * LockerOnBlockRightclickedProcedure on the server only. LockerTileEntity reads ANIMATION to
 * choose the door clip.
 */
package net.mcreator.simplesoccer.block;

import javax.annotation.Nullable;

import net.mcreator.simplesoccer.block.entity.LockerTileEntity;
import net.mcreator.simplesoccer.init.SimplesoccerModBlockEntities;
import net.mcreator.simplesoccer.procedures.LockerBlockAddedProcedure;
import net.mcreator.simplesoccer.procedures.LockerOnBlockRightclickedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Lower half of the locker; its block entity holds the slots and draws both halves. ANIMATION is 0
 * idle, 1 opening, 2 closing.
 */
public class LockerBlock extends BaseEntityBlock implements EntityBlock {

	/**
	 * The property accepts only 0 to 2; LockerTileEntity stops for 0, plays "open" for 1 and plays
	 * "close" for any other value.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 2);
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	/**
	 * Hardness 2.5, resistance 10, no occlusion and never a redstone conductor, the same values as
	 * the top half.
	 */
	public LockerBlock() {
		super(BlockBehaviour.Properties.m_284310_()
				.m_60918_(SoundType.f_56743_)
				.m_60913_(2.5f, 10f)
				.m_60955_()
				.m_60924_((state, world, pos) -> false)
		);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(ANIMATION, 0).m_61124_(FACING, Direction.NORTH));
	}

	/**
	 * The block has no baked model; the block entity's animated renderer draws it.
	 */
	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	/**
	 * Built through the registered LOCKER type, so every lower half carries its own slot storage.
	 */
	@Nullable
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return SimplesoccerModBlockEntities.LOCKER.get().m_155264_(pos, state);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(ANIMATION, FACING);
	}

	/**
	 * The locker faces the player who places it, which is the opposite of their horizontal look
	 * direction.
	 */
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(state, level, pos, oldState, moving);
		// Only a new locker adds its top, not a change of ANIMATION.
		if (!oldState.m_60713_(this))
			LockerBlockAddedProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// The procedure runs only on the server; sidedSuccess returns success on the client, so
		// the hand swings, and consume on the server.
		if (!level.m_5776_())
			LockerOnBlockRightclickedProcedure.execute(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), player);
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
