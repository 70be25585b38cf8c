/*
 * Carries a control key's press or release as two ints, type then pressedms, and runs the matching
 * control procedure for the player who sent it. buffer writes the two ints and the buffer
 * constructor reads them back in the same order, so the two must change together. handler queues
 * pressAction on the main game thread with the packet's sender. That sender is null where the
 * packet arrives on a client, so the action only does anything on the server. registerMessage adds
 * the codec and handler to the mod channel at common setup.
 */
package net.mcreator.simplesoccer.network;

import java.util.function.Supplier;

import net.mcreator.simplesoccer.SimplesoccerMod;
import net.mcreator.simplesoccer.procedures.ControlPressedProcedure;
import net.mcreator.simplesoccer.procedures.ControlReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ControlMessage {
	/**
	 * type 0 runs the pressed procedure and 1 the released one; any other value does nothing.
	 */
	int type, pressedms;

	public ControlMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public ControlMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(ControlMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(ControlMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued onto the main game thread rather than run on the network thread;
		// the packet is marked handled at once, before the queued work runs.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * A null player ends the call with nothing done.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		if (entity == null)
			return;
		// The two checks are independent ifs, but a single type matches at most one of them.
		if (type == 0) {
			ControlPressedProcedure.execute(entity);
		}
		if (type == 1) {
			ControlReleasedProcedure.execute(entity);
		}
	}

	/**
	 * Runs once on the mod event bus at common setup, so the message is known before any player
	 * can send it.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SimplesoccerMod.addNetworkMessage(ControlMessage.class, ControlMessage::buffer, ControlMessage::new, ControlMessage::handler);
	}
}
