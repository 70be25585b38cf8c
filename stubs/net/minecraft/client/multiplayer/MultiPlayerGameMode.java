// Stand-in for Minecraft 1.20.1 (not the game's code): the player's actions, run on the client with the LocalPlayer and on the server with its ServerPlayer.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Runs each action directly, first on the given player and then again on the ServerPlayer with the
 * same UUID from the running server, instead of sending packets; only the first result is
 * returned, and with no server only the given player acts.
 */
public class MultiPlayerGameMode {
	private static ServerPlayer server(Player p) {
		MinecraftServer s = ServerLifecycleHooks.getCurrentServer();
		return s == null ? null : s.getPlayerList().getPlayer(p.m_20148_());
	}

	public InteractionResult useItem(Player player, InteractionHand hand) {
		InteractionResult r = use(player, hand);
		ServerPlayer sp = server(player);
		if (sp != null)
			use(sp, hand);
		return r;
	}

	private static InteractionResult use(Player p, InteractionHand hand) {
		ItemStack s = p.m_21120_(hand);
		if (s.m_41619_())
			return InteractionResult.PASS;
		int count = s.m_41613_();
		InteractionResultHolder<ItemStack> h = s.m_41682_(p.m_9236_(), p, hand);
		ItemStack out = h.m_19095_();
		if (p.m_7500_() && !p.m_9236_().m_5776_())
			out.m_41764_(count);
		p.m_21008_(hand, out.m_41619_() ? ItemStack.f_41583_ : out);
		return h.m_19089_();
	}

	public InteractionResult useItemOn(Player player, InteractionHand hand, BlockHitResult hit) {
		InteractionResult r = useOn(player, hand, hit);
		ServerPlayer sp = server(player);
		if (sp != null)
			useOn(sp, hand, hit);
		return r;
	}

	private static InteractionResult useOn(Player p, InteractionHand hand, BlockHitResult hit) {
		Level level = p.m_9236_();
		BlockPos pos = hit.m_82425_();
		ItemStack stack = p.m_21120_(hand);
		if (!(p.m_6144_() && !(p.m_21205_().m_41619_() && p.m_21206_().m_41619_()))) {
			BlockState st = level.m_8055_(pos);
			InteractionResult r = st.m_60664_(level, p, hand, hit);
			if (r.m_19077_())
				return r;
		}
		if (stack.m_41619_())
			return InteractionResult.PASS;
		int count = stack.m_41613_();
		InteractionResult r = stack.m_41661_(new UseOnContext(p, hand, hit));
		if (p.m_7500_())
			stack.m_41764_(count);
		return r;
	}

	public InteractionResult interact(Player player, Entity entity, InteractionHand hand) {
		ServerPlayer sp = server(player);
		Entity se = sp == null ? null : sp.m_9236_().m_6815_(entity.m_19879_());
		if (se != null)
			se.m_6096_(sp, hand);
		return entity.m_6096_(player, hand);
	}

	/**
	 * Unlike the game, which breaks the block in the client level, this acts only in the server
	 * player's level and cannot work when no server is running.
	 */
	public boolean destroyBlock(BlockPos pos) {
		ServerPlayer sp = server(net.minecraft.client.Minecraft.m_91087_().f_91074_);
		Level level = sp.m_9236_();
		BlockState st = level.m_8055_(pos);
		if (st.m_60795_())
			return false;
		BlockEntity be = level.m_7702_(pos);
		boolean creative = sp.m_7500_();
		boolean removed = st.onDestroyedByPlayer(level, pos, sp, !creative, st.m_60819_());
		if (removed && !creative)
			st.m_60734_().m_6240_(level, sp, pos, st, be, sp.m_21205_().m_41777_());
		return removed;
	}
}
