// Stand-in for Minecraft 1.20.1 (not the game's code): the client's packet handler (Minecraft.getInstance().getConnection()).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Applies add-entity and block-entity-data packets straight to the current client level, with no
 * hand-off to the main thread as the game does; an entity type that creates null is skipped.
 */
public class ClientPacketListener implements ClientGamePacketListener {
	private final Connection connection = new Connection();

	public ClientLevel m_105147_() {
		return Minecraft.m_91087_().f_91073_;
	}

	@Override
	public void handleAddEntity(ClientboundAddEntityPacket p) {
		Entity e = p.type.m_20615_(m_105147_());
		if (e == null)
			return;
		e.m_20234_(p.id);
		e.m_20084_(p.uuid);
		e.m_19890_(p.x, p.y, p.z, p.yRot, p.xRot);
		e.m_5616_(p.yHeadRot);
		e.m_20256_(p.motion);
		m_105147_().m_104627_(p.id, e);
	}

	@Override
	public void handleBlockEntityData(ClientboundBlockEntityDataPacket p) {
		BlockEntity be = m_105147_().m_7702_(p.m_131703_());
		if (be != null)
			be.onDataPacket(connection, p);
	}
}
