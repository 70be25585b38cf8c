// Stand-in for Minecraft 1.20.1 (not the game's code): an item that places its block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties p) {
		super(p);
		this.block = block;
		f_41373_.put(block, this);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext ctx) {
		return place(new BlockPlaceContext(ctx));
	}

	private InteractionResult place(BlockPlaceContext ctx) {
		Level level = ctx.m_43725_();
		BlockPos pos = ctx.m_8083_();
		if (!ctx.m_7059_())
			return InteractionResult.FAIL;
		BlockState state = block.m_5573_(ctx);
		// Checks only that the state survives, not the game's check for entities in the way, and
		// plays no place sound or game event.
		if (state == null || !state.m_60710_(level, pos) || !level.m_7731_(pos, state, 11))
			return InteractionResult.FAIL;
		Player player = ctx.m_43723_();
		ItemStack stack = ctx.m_43722_();
		BlockState placed = level.m_8055_(pos);
		if (placed.m_60713_(block))
			block.m_6402_(level, pos, placed, player, stack);
		if (player == null || !player.m_7500_())
			stack.m_41774_(1);
		return InteractionResult.m_19078_(level.m_5776_());
	}

	@Override
	public String m_5524_() {
		return block.m_7705_();
	}
}
