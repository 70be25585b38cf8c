// Stand-in for Minecraft 1.20.1 (not the game's code): the client level; it follows the server level (blocks, block entity data, entity state, riding, removals).
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	public void tick() {
		tickEntities();
	}

	public void m_104627_(int id, Entity e) {
		Entity old = m_6815_(id);
		if (old != null)
			old.m_142687_(Entity.RemovalReason.DISCARDED);
		addEntity(e);
	}

	@Override
	public List<AbstractClientPlayer> m_6907_() {
		List<AbstractClientPlayer> l = new ArrayList<>();
		for (Entity e : entities.values())
			if (e instanceof AbstractClientPlayer p)
				l.add(p);
		return l;
	}

	/**
	 * Copies server state directly on each call, where Minecraft's client level is updated from
	 * network packets; only block entity data still goes through its update packet.
	 */
	public void follow(ServerLevel s, List<BlockPos> changed, Map<Integer, Entity.RemovalReason> removed) {
		for (BlockPos p : changed) {
			BlockState st = s.m_8055_(p), old = m_8055_(p);
			if (st != old) {
				blocks.put(p, st);
				if (old.m_60734_() != st.m_60734_())
					m_46747_(p);
				BlockEntity be = m_7702_(p);
				if (be != null)
					be.m_155250_(st);
				else if (st.m_60734_() instanceof EntityBlock eb && (be = eb.m_142194_(p, st)) != null)
					m_151523_(be);
			}
			BlockEntity sbe = s.m_7702_(p);
			if (sbe != null && m_7702_(p) != null) {
				Packet<ClientGamePacketListener> pk = sbe.m_58483_();
				if (pk != null)
					pk.handle(Minecraft.m_91087_().getConnection());
			}
		}
		for (Entity ce : entities()) {
			Entity se = s.m_6815_(ce.m_19879_());
			if (se == null)
				continue;
			if (!(ce instanceof LocalPlayer))
				ce.syncFrom(se);
			Entity sv = se.m_20202_(), cv = sv == null ? null : m_6815_(sv.m_19879_());
			if (ce.m_20202_() != cv)
				ce.syncRiding(cv);
		}
		removed.forEach((id, reason) -> {
			Entity e = m_6815_(id);
			if (e != null && !(e instanceof LocalPlayer))
				e.m_142687_(reason);
		});
	}
}
