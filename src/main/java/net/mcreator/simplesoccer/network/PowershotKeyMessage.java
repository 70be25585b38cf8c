/*
 * Carries the powershot key's press or release as two ints, type then pressedms, and runs the
 * matching powershot procedure for the sending player. The press procedure gets only the player,
 * while the release procedure also gets the player's level. buffer and the buffer constructor keep
 * the same field order. handler queues pressAction on the main game thread with the sender, which
 * is null on a client, so only the server acts. registerMessage adds the codec and handler to the
 * mod channel at common setup.
 */
package net.mcreator.simplesoccer.network;

import java.util.function.Supplier;

import net.mcreator.simplesoccer.SimplesoccerMod;
import net.mcreator.simplesoccer.procedures.PowershotKeyOnKeyPressedProcedure;
import net.mcreator.simplesoccer.procedures.PowershotKeyOnKeyReleasedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PowershotKeyMessage {
	/**
	 * type 0 is a press and 1 a release; other values do nothing.
	 */
	int type, pressedms;

	public PowershotKeyMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public PowershotKeyMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(PowershotKeyMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(PowershotKeyMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Run on the main game thread; marked handled immediately.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Returns at once without a sending player.
		if (entity == null)
			return;
		if (type == 0) {
			PowershotKeyOnKeyPressedProcedure.execute(entity);
		}
		if (type == 1) {
			PowershotKeyOnKeyReleasedProcedure.execute(entity.m_9236_(), entity);
		}
	}

	/**
	 * Mod-bus registration at common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SimplesoccerMod.addNetworkMessage(PowershotKeyMessage.class, PowershotKeyMessage::buffer, PowershotKeyMessage::new, PowershotKeyMessage::handler);
	}
}
