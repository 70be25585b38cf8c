/*
 * Carries an entity id and an animation id from server to clients. On the server, trigger writes
 * the animation's flags and timers into the entity's persistent data, then sends the message to
 * the entity and everyone tracking it. On the client, handle hands it to AnimSyncClientHandler,
 * which runs the same applyToNbt, so both sides hold matching values. register must run before any
 * message is sent.
 */
package net.mcreator.simplesoccer.network;

import java.util.function.Supplier;

import net.mcreator.simplesoccer.SimplesoccerMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class AnimSyncMessage {

	/**
	 * Wire values for animId; encode writes them as a single byte, so each id must fit in a signed
	 * byte to decode unchanged.
	 */
	public static final int JUMP_LEFT = 0;
	public static final int JUMP_RIGHT = 1;
	public static final int HEAD = 2;
	public static final int RIGHT_LEG = 3;
	public static final int LEFT_LEG = 4;
	public static final int KISS = 5;
	public static final int SLIDE = 6;

	private final int entityId;
	private final int animId;

	public static void register() {
		SimplesoccerMod.addNetworkMessage(AnimSyncMessage.class, AnimSyncMessage::encode, AnimSyncMessage::decode, AnimSyncMessage::handle);
	}

	public AnimSyncMessage(int entityId, int animId) {
		this.entityId = entityId;
		this.animId = animId;
	}

	public int getEntityId() {
		return entityId;
	}

	public int getAnimId() {
		return animId;
	}

	public static void encode(AnimSyncMessage msg, FriendlyByteBuf buf) {
		// decode reads the fields back in this same order, so changing one side alone corrupts the
		// message.
		buf.m_130130_(msg.entityId);
		buf.writeByte(msg.animId);
	}

	public static AnimSyncMessage decode(FriendlyByteBuf buf) {
		return new AnimSyncMessage(buf.m_130242_(), buf.readByte());
	}

	public static void handle(AnimSyncMessage msg, Supplier<NetworkEvent.Context> ctx) {
		NetworkEvent.Context context = ctx.get();
		// Work is queued onto the main thread and runs only on the client dist, so a dedicated
		// server never reaches the client-only handler class.
		context.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> AnimSyncClientHandler.handle(msg)));
		context.setPacketHandled(true);
	}

	// Applies the animation on the server and sends it to the entity and everyone tracking it
	public static void trigger(Entity player, int animId) {
		// Null entities are ignored; the server applies the flags itself before sending, so its
		// own state is set even when no client tracks the entity.
		if (player == null || player.m_9236_().m_5776_())
			return;
		applyToNbt(player, animId);
		SimplesoccerMod.PACKET_HANDLER.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), new AnimSyncMessage(player.m_19879_(), animId));
	}

	/**
	 * Unknown ids match no case and change nothing.
	 */
	public static void applyToNbt(Entity player, int animId) {
		switch (animId) {
			case JUMP_LEFT -> {
				// Each jump sets its own side and clears the other, so a left jump right after a
				// right one never leaves both flags true.
				player.getPersistentData().m_128379_("JumpingLeft", true);
				player.getPersistentData().m_128379_("JumpingRight", false);
				player.getPersistentData().m_128347_("JumpCooldown", 35.0);
			}
			case JUMP_RIGHT -> {
				player.getPersistentData().m_128379_("JumpingRight", true);
				player.getPersistentData().m_128379_("JumpingLeft", false);
				player.getPersistentData().m_128347_("JumpCooldown", 35.0);
			}
			case HEAD -> {
				player.getPersistentData().m_128379_("BallHeadHit", true);
				// All three ball-hit ids share the same 15-tick BallHitCooldown.
				player.getPersistentData().m_128405_("BallHitCooldown", 15);
			}
			case RIGHT_LEG -> {
				player.getPersistentData().m_128379_("BallRightLegHit", true);
				player.getPersistentData().m_128405_("BallHitCooldown", 15);
			}
			case LEFT_LEG -> {
				player.getPersistentData().m_128379_("BallLeftLegHit", true);
				player.getPersistentData().m_128405_("BallHitCooldown", 15);
			}
			case KISS -> player.getPersistentData().m_128347_("KissingCup", 60.0);
			// 61 is the value the slide mixins read as tick 0.
			case SLIDE -> player.getPersistentData().m_128405_("SlideCooldown", 61);
		}
	}
}
