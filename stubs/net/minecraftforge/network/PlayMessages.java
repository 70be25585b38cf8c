// Stand-in for Forge 47 (not Forge's code): the spawn message of modded entities; on the client it builds the twin through the type's client factory and hands it the entity's own spawn data.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

public class PlayMessages {
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		private final EntityType<?> type;
		private final int id;
		private final UUID uuid;
		private final double x, y, z;
		private final float yRot, xRot, headYaw;
		private final Vec3 motion;
		private final FriendlyByteBuf extra = new FriendlyByteBuf(Unpooled.buffer());

		SpawnEntity(Entity e) {
			type = e.m_6095_();
			id = e.m_19879_();
			uuid = e.m_20148_();
			x = e.m_20185_();
			y = e.m_20186_();
			z = e.m_20189_();
			yRot = e.m_146908_();
			xRot = e.m_146909_();
			headYaw = e.m_6080_();
			motion = e.m_20184_();
			// Spawn data stays in this object's buffer and the client reads it back from there,
			// with no network encoding in between.
			if (e instanceof IEntityAdditionalSpawnData d)
				d.writeSpawnData(extra);
		}

		@Override
		public void handle(ClientGamePacketListener listener) {
			ClientLevel level = Minecraft.m_91087_().f_91073_;
			Entity e = type.customClientSpawn(this, level);
			if (e == null)
				return;
			e.m_20234_(id);
			e.m_20084_(uuid);
			e.m_19890_(x, y, z, yRot, xRot);
			e.m_5616_(headYaw);
			e.m_20256_(motion);
			level.m_104627_(id, e);
			if (e instanceof IEntityAdditionalSpawnData d)
				d.readSpawnData(extra);
		}
	}
}
