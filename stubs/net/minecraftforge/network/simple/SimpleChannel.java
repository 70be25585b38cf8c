// Stand-in for Forge 47 (not Forge's code): loopback channel: each message is encoded with its index, decoded, and handled on the other side's next tick.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.server.ServerLifecycleHooks;

public class SimpleChannel {
	private record Codec<M>(Class<M> type, BiConsumer<M, FriendlyByteBuf> enc, Function<FriendlyByteBuf, M> dec, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	public final ResourceLocation name;
	private final Map<Integer, Codec<?>> byIndex = new TreeMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (byIndex.putIfAbsent(index, new Codec<>(type, encoder, decoder, handler)) != null)
			throw new IllegalArgumentException("message index " + index + " used twice in " + name);
	}

	public List<Class<?>> messages() {
		return byIndex.values().stream().<Class<?>>map(Codec::type).toList();
	}

	private <M> Runnable transfer(M msg, boolean toServer) {
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		int index = byIndex.entrySet().stream().filter(e -> e.getValue().type == msg.getClass()).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("unregistered message " + msg.getClass())).getKey();
		buf.writeByte(index);
		((Codec<M>) byIndex.get(index)).enc.accept(msg, buf);
		Codec<Object> c = (Codec<Object>) byIndex.get((int) buf.readByte());
		Object decoded = c.dec.apply(buf);
		// The handler runs on the receiving side's main thread, where Forge calls it on a network
		// thread.
		return () -> {
			Player p = Minecraft.m_91087_().f_91074_;
			NetworkEvent.Context ctx = new NetworkEvent.Context(toServer && p != null ? ServerLifecycleHooks.getCurrentServer().getPlayerList().getPlayer(p.m_20148_()) : null);
			c.handler.accept(decoded, () -> ctx);
		};
	}

	public <M> void sendToServer(M msg) {
		ServerLifecycleHooks.getCurrentServer().execute(transfer(msg, true));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M msg) {
		Minecraft mc = Minecraft.m_91087_();
		// Only the single local client can be reached, where Forge sends to every player the
		// target covers.
		if (mc.f_91074_ != null && target.reaches().test(mc.f_91074_.m_20148_()))
			mc.execute(transfer(msg, false));
	}
}
