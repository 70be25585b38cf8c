/*
 * Client side of animation sync: finds the entity by id in the client level and applies the same
 * flags the server set.
 */
package net.mcreator.simplesoccer.network;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

public class AnimSyncClientHandler {

	public static void handle(AnimSyncMessage msg) {
		Minecraft mc = Minecraft.m_91087_();
		// Packets that arrive with no level loaded or for an unknown entity are dropped.
		if (mc.f_91073_ == null)
			return;
		Entity entity = mc.f_91073_.m_6815_(msg.getEntityId());
		if (entity == null)
			return;
		AnimSyncMessage.applyToNbt(entity, msg.getAnimId());
	}
}
