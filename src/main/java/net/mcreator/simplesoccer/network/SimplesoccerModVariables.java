/*
 * Keeps five values per player in a Forge capability attached to every player: a control flag, a
 * powershot counter, icon and cooldown, and a flag for the soccer guide. The values are saved with
 * the player's NBT and mirrored to that player's own client. Game code changes the public fields
 * and calls markSyncDirty. At the end of each server player tick, a dirty set is cleared and sent
 * whole to that player, and the client copies it into its local capability. Login and respawn
 * cloning also mark the set dirty. Cloning first copies the values from the old player object, so
 * they survive death and dimension changes.
 */
package net.mcreator.simplesoccer.network;

import java.util.function.Supplier;

import net.mcreator.simplesoccer.SimplesoccerMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimplesoccerModVariables {
	/**
	 * The capability handle, filled in by Forge once the type is registered; every lookup and the
	 * provider's check compare against it.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers the sync message on the mod channel at common setup.
		SimplesoccerMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Each player gets its own provider, and so its own PlayerVariables, under this id;
			// other entities get none.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("simplesoccer", "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Login only marks the set dirty; the actual send happens on that player's next
			// end-of-tick.
			event.getEntity().getCapability(PLAYER_VARIABLES).ifPresent(PlayerVariables::markSyncDirty);
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities are invalidated once it is removed, so they must be
			// revived before its values can be read.
			event.getOriginal().reviveCaps();
			// If the old player has no capability, a default set (false and 0) is copied instead.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES).orElseGet(PlayerVariables::new);
			event.getEntity().getCapability(PLAYER_VARIABLES).ifPresent(clone -> {
				// Copying through NBT transfers every saved field in one step; marking dirty makes
				// the new player's client receive them.
				clone.readNBT(original.writeNBT());
				clone.markSyncDirty();
			});
		}

		// Lowest priority: runs after the other end-of-tick handlers, so what they change goes out this tick.
		@SubscribeEvent(priority = EventPriority.LOWEST)
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only server-side players send; on the client the same event passes through without
			// effect.
			if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player)
				player.getCapability(PLAYER_VARIABLES).ifPresent(vars -> {
					if (vars.syncDirty) {
						// The flag is cleared before sending, so each batch of changes goes out
						// once; a later markSyncDirty triggers another full send.
						vars.syncDirty = false;
						SimplesoccerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new PlayerVariablesSyncMessage(vars));
					}
				});
		}
	}

	/**
	 * Owns one PlayerVariables per player and exposes it through a lazy optional; the NBT methods
	 * save it with the player and load it back.
	 */
	public static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Answers only for PLAYER_VARIABLES, on any side; every other capability gets an empty
			// optional.
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * The stored values; syncDirty is not written to NBT or the wire, so it starts false after
	 * loading.
	 */
	public static class PlayerVariables {
		public boolean control = false;
		public double powershotcounter = 0;
		public double PowershotIcon = 0;
		public double powershotCooldown = 0;
		public boolean recievedsoccerguide = false;
		boolean syncDirty = false;

		public void markSyncDirty() {
			syncDirty = true;
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("control", control);
			nbt.m_128347_("powershotcounter", powershotcounter);
			nbt.m_128347_("PowershotIcon", PowershotIcon);
			nbt.m_128347_("powershotCooldown", powershotCooldown);
			nbt.m_128379_("recievedsoccerguide", recievedsoccerguide);
			return nbt;
		}

		/**
		 * Keys missing from the tag read as false or 0, so an old or empty tag loads as defaults.
		 */
		public void readNBT(CompoundTag nbt) {
			control = nbt.m_128471_("control");
			powershotcounter = nbt.m_128459_("powershotcounter");
			PowershotIcon = nbt.m_128459_("PowershotIcon");
			powershotCooldown = nbt.m_128459_("powershotCooldown");
			recievedsoccerguide = nbt.m_128471_("recievedsoccerguide");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Reads in the exact order buffer writes: boolean, three doubles, boolean; adding a field
		 * means changing both.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			data.control = buffer.readBoolean();
			data.powershotcounter = buffer.readDouble();
			data.PowershotIcon = buffer.readDouble();
			data.powershotCooldown = buffer.readDouble();
			data.recievedsoccerguide = buffer.readBoolean();
		}

		/**
		 * Holds the server's live object rather than a copy; buffer reads it when the message is
		 * encoded.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.control);
			buffer.writeDouble(message.data.powershotcounter);
			buffer.writeDouble(message.data.PowershotIcon);
			buffer.writeDouble(message.data.powershotCooldown);
			buffer.writeBoolean(message.data.recievedsoccerguide);
		}

		/**
		 * On the client, the local player's capability takes a full copy through an NBT round
		 * trip. Nothing happens if the local player does not exist yet.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only a client receives this message, and there it has no sender.
				if (context.getSender() == null && Minecraft.m_91087_().f_91074_ != null)
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES).ifPresent(vars -> vars.readNBT(message.data.writeNBT()));
			});
			// Marked handled straight away, whether or not the queued copy applies.
			context.setPacketHandled(true);
		}
	}
}
