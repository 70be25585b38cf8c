package net.mcreator.simplesoccer.block;

import net.mcreator.simplesoccer.network.AnimSyncMessage;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A trophy or award. Right-click starts the kiss animation for the player on every client.
 */
public class TrophyBlock extends DecorationBlock {

	public TrophyBlock(VoxelShape shape) {
		super(SoundType.f_56743_, shape);
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// trigger does nothing on the client; the server sends KISS to the player and its watchers.
		AnimSyncMessage.trigger(player, AnimSyncMessage.KISS);
		return InteractionResult.m_19078_(level.m_5776_());
	}
}
