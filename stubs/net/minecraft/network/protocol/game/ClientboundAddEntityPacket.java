// Stand-in for Minecraft 1.20.1 (not the game's code): the vanilla spawn packet (the client builds the twin with the type's factory).
package net.minecraft.network.protocol.game;

import java.util.UUID;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
	public final int id;
	public final UUID uuid;
	public final EntityType<?> type;
	public final double x, y, z;
	public final float xRot, yRot, yHeadRot;
	public final Vec3 motion;

	public ClientboundAddEntityPacket(Entity e) {
		id = e.m_19879_();
		uuid = e.m_20148_();
		type = e.m_6095_();
		x = e.m_20185_();
		y = e.m_20186_();
		z = e.m_20189_();
		xRot = e.m_146909_();
		yRot = e.m_146908_();
		yHeadRot = e.m_6080_();
		motion = e.m_20184_();
	}

	@Override
	public void handle(ClientGamePacketListener l) {
		l.handleAddEntity(this);
	}
}
