// Stand-in for Minecraft 1.20.1 (not the game's code): the server level; added entities get a client twin, and after each tick the client level follows it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final Map<Integer, Entity.RemovalReason> removed = new java.util.LinkedHashMap<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public Entity m_8791_(UUID id) {
		return byUuid(id);
	}

	@Override
	public List<ServerPlayer> m_6907_() {
		// Builds a new list on each call, where the game returns the level's own live player list.
		List<ServerPlayer> l = new ArrayList<>();
		for (Entity e : entities.values())
			if (e instanceof ServerPlayer p)
				l.add(p);
		return l;
	}

	@Override
	public boolean m_7967_(Entity e) {
		if (e.m_213877_() || byUuid(e.m_20148_()) != null)
			return false;
		// Posts no EntityJoinLevelEvent, which Forge fires here and which can cancel the add.
		addEntity(e);
		Minecraft mc = Minecraft.m_91087_();
		var packet = e.m_5654_();
		ClientLevel cl = mc.f_91073_;
		if (cl != null)
			mc.execute(() -> {
				if (mc.f_91073_ == cl)
					packet.handle(mc.getConnection());
			});
		return true;
	}

	public void m_8834_(ServerPlayer p) {
		addEntity(p);
	}

	@Override
	public void removeEntity(Entity e) {
		super.removeEntity(e);
		if (!(e instanceof ServerPlayer))
			removed.put(e.m_19879_(), e.m_146911_());
	}

	public void sendChanges() {
		ClientLevel cl = Minecraft.m_91087_().f_91073_;
		List<BlockPos> blocks = new ArrayList<>(changedBlocks);
		Map<Integer, Entity.RemovalReason> gone = Map.copyOf(removed);
		changedBlocks.clear();
		removed.clear();
		if (cl != null)
			Minecraft.m_91087_().execute(() -> cl.follow(this, blocks, gone));
	}
}
