// Stand-in for Minecraft 1.20.1 (not the game's code): logged-in players: login (with the client's LocalPlayer twin), relog, respawn.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public ServerPlayer getPlayer(UUID id) {
		for (ServerPlayer p : players)
			if (p.m_20148_().equals(id))
				return p;
		return null;
	}

	public ServerPlayer login(String name) {
		ServerPlayer sp = new ServerPlayer(server, server.m_129783_());
		sp.m_7678_(0.5, 0, 0.5, 0, 0);
		placeNewPlayer(sp);
		return sp;
	}

	public void placeNewPlayer(ServerPlayer sp) {
		join(sp);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(sp));
	}

	private void join(ServerPlayer sp) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91073_ != null) {
			LocalPlayer lp = new LocalPlayer(mc.f_91073_);
			lp.m_20234_(sp.m_19879_());
			lp.m_20084_(sp.m_20148_());
			lp.m_7678_(sp.m_20185_(), sp.m_20186_(), sp.m_20189_(), sp.m_146908_(), sp.m_146909_());
			lp.m_5616_(sp.m_6080_());
			lp.m_5618_(sp.m_146908_());
			mc.f_91073_.m_104627_(lp.m_19879_(), lp);
			mc.f_91074_ = lp;
			mc.connection = new ClientPacketListener();
			mc.f_91072_ = new MultiPlayerGameMode();
		}
		players.add(sp);
		server.m_129783_().m_8834_(sp);
		sp.initMenu(sp.f_36095_);
	}

	public void m_11286_(ServerPlayer sp) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(sp));
		// Saves no player data, where the game writes the player's data before removing the
		// player.
		sp.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
		players.remove(sp);
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(sp.m_20148_())) {
			mc.f_91074_.m_142687_(Entity.RemovalReason.UNLOADED_WITH_PLAYER);
			mc.f_91074_ = null;
		}
	}

	public ServerPlayer relog(ServerPlayer old) {
		CompoundTag tag = old.m_20240_(new CompoundTag());
		m_11286_(old);
		ServerPlayer sp = new ServerPlayer(server, server.m_129783_());
		sp.m_20258_(tag);
		placeNewPlayer(sp);
		return sp;
	}

	public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
		old.m_142687_(Entity.RemovalReason.DISCARDED);
		players.remove(old);
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ != null && mc.f_91074_.m_20148_().equals(old.m_20148_()))
			mc.f_91074_.m_142687_(Entity.RemovalReason.DISCARDED);
		ServerPlayer sp = new ServerPlayer(server, server.m_129783_());
		sp.m_20234_(old.m_19879_());
		sp.m_20084_(old.m_20148_());
		// Copies only the inventory and ignores the keepInventory rule; the game's restore also
		// copies health, food and experience when keeping everything.
		if (keepEverything)
			sp.m_150109_().m_36035_(old.m_150109_().m_36026_(new net.minecraft.nbt.ListTag()));
		// Always places the player at 0.5, 0, 0.5, where the game uses the respawn position or the
		// world spawn.
		sp.m_7678_(0.5, 0, 0.5, 0, 0);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(sp, old, !keepEverything));
		join(sp);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(sp));
		return sp;
	}
}
