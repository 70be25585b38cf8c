package net.mcreator.simplesoccer.jersey;

import net.mcreator.simplesoccer.SimplesoccerMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * Registers and handles network messages used by the jersey system.
 *
 * Packet 1: client -> server, "save this pixel grid + name into the held jersey"
 */
public class JerseyNetwork {

    public static void register() {
        SimplesoccerMod.addNetworkMessage(
                SaveDesignMessage.class,
                SaveDesignMessage::encode,
                SaveDesignMessage::decode,
                SaveDesignMessage::handle
        );
    }

    /** Sends a save request to the server. */
    public static void sendSaveDesign(int[] pixels, String name) {
        SimplesoccerMod.PACKET_HANDLER.sendToServer(new SaveDesignMessage(pixels, name));
    }

    public static class SaveDesignMessage {
        private final int[] pixels;
        private final String name;

        public SaveDesignMessage(int[] pixels, String name) {
            this.pixels = pixels;
            this.name = name == null ? "" : name;
        }

        public static void encode(SaveDesignMessage msg, FriendlyByteBuf buf) {
            buf.m_130130_(msg.pixels.length);
            for (int p : msg.pixels) buf.writeInt(p);
            buf.m_130072_(msg.name, 32);
        }

        public static SaveDesignMessage decode(FriendlyByteBuf buf) {
            int len = buf.m_130242_();
            if (len > buf.readableBytes() / 4)
                throw new IllegalArgumentException("Jersey design of " + len + " pixels is longer than its message");
            int[] pixels = new int[len];
            for (int i = 0; i < len; i++) pixels[i] = buf.readInt();
            String name = buf.m_130136_(32);
            return new SaveDesignMessage(pixels, name);
        }

        public static void handle(SaveDesignMessage msg, java.util.function.Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                ServerPlayer player = ctx.get().getSender();
                if (player == null) return;
                if (msg.pixels.length != JerseyNbt.PIXEL_COUNT) return;

                // Prefer the main hand; fall back to the chest slot.
                ItemStack stack = player.m_21205_();
                if (!(stack.m_41720_() instanceof net.mcreator.simplesoccer.item.DynamicJerseyItem)) {
                    stack = player.m_6844_(net.minecraft.world.entity.EquipmentSlot.CHEST);
                }
                if (!(stack.m_41720_() instanceof net.mcreator.simplesoccer.item.DynamicJerseyItem)) return;

                JerseyNbt.setPixels(stack, msg.pixels);

                // Rename the specific stack being edited (trimmed so blank names revert to the default label)
                String trimmed = msg.name.trim();
                if (!trimmed.isEmpty()) {
                    stack.m_41714_(net.minecraft.network.chat.Component.m_237113_(trimmed));
                } else {
                    stack.m_41787_(); // clear custom name, falls back to item translation key
                }

                player.f_36095_.m_38946_();
                player.f_36096_.m_38946_();
            });
            ctx.get().setPacketHandled(true);
        }
    }
}
