/*
 * Carries a 64x64 jersey design and name from client to server and writes them into the player's
 * jersey stack. register adds the message to the mod's channel with its encoder, decoder and
 * handler, and sendSaveDesign is the client entry point. On the server the handler checks the
 * sender and pixel count, then picks the main-hand stack or else the chest slot. It stores the
 * pixels through Jersey64Nbt and sets or clears the custom name.
 */
package net.mcreator.simplesoccer.jersey;

import net.mcreator.simplesoccer.SimplesoccerMod;
import net.mcreator.simplesoccer.item.DynamicJersey64Item;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/** Single packet: client -> server, "save this pixel grid + name into the held 64-jersey". */
public class Jersey64Network {

    public static void register() {
        SimplesoccerMod.addNetworkMessage(
                SaveDesign64Message.class,
                SaveDesign64Message::encode,
                SaveDesign64Message::decode,
                SaveDesign64Message::handle
        );
    }

    public static void sendSaveDesign(int[] pixels, String name) {
        SimplesoccerMod.PACKET_HANDLER.sendToServer(new SaveDesign64Message(pixels, name));
    }

    public static class SaveDesign64Message {
        private final int[] pixels;
        private final String name;

        public SaveDesign64Message(int[] pixels, String name) {
            this.pixels = pixels;
            // A null name becomes empty so encode can always write it.
            this.name = name == null ? "" : name;
        }

        public static void encode(SaveDesign64Message msg, FriendlyByteBuf buf) {
            buf.m_130130_(msg.pixels.length);
            for (int p : msg.pixels) buf.writeInt(p);
            buf.m_130072_(msg.name, 32);
        }

        public static SaveDesign64Message decode(FriendlyByteBuf buf) {
            int len = buf.m_130242_();
            // Each pixel takes 4 bytes, so a 4096-pixel design needs 16384 readable bytes; a
            // larger declared length is rejected before the array is allocated.
            if (len > buf.readableBytes() / 4)
                throw new IllegalArgumentException("Jersey design of " + len + " pixels is longer than its message");
            int[] pixels = new int[len];
            for (int i = 0; i < len; i++) pixels[i] = buf.readInt();
            String name = buf.m_130136_(32);
            return new SaveDesign64Message(pixels, name);
        }

        public static void handle(SaveDesign64Message msg, java.util.function.Supplier<NetworkEvent.Context> ctx) {
            ctx.get().enqueueWork(() -> {
                ServerPlayer player = ctx.get().getSender();
                if (player == null) return;
                // Designs of any size other than 64x64 = 4096 pixels are dropped without changing
                // the stack.
                if (msg.pixels.length != Jersey64Nbt.PIXEL_COUNT) return;

                ItemStack stack = player.m_21205_();
                if (!(stack.m_41720_() instanceof DynamicJersey64Item)) {
                    stack = player.m_6844_(net.minecraft.world.entity.EquipmentSlot.CHEST);
                }
                if (!(stack.m_41720_() instanceof DynamicJersey64Item)) return;

                Jersey64Nbt.setPixels(stack, msg.pixels);

                // A name of only spaces trims to empty and so clears the custom name instead of
                // setting a blank one.
                String trimmed = msg.name.trim();
                if (!trimmed.isEmpty()) {
                    stack.m_41714_(net.minecraft.network.chat.Component.m_237113_(trimmed));
                } else {
                    stack.m_41787_();
                }

                player.f_36095_.m_38946_();
                player.f_36096_.m_38946_();
            });
            ctx.get().setPacketHandled(true);
        }
    }
}
