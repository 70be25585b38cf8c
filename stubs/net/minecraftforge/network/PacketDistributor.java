// Stand-in for Forge 47 (not Forge's code): message targets; the one client is reached when its player is among them.
package net.minecraftforge.network;

import java.util.UUID;
import java.util.function.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((p, id) -> id.equals(p.m_20148_()));
	public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>((e, id) -> true);
	private final BiPredicate<T, UUID> reaches;

	private PacketDistributor(BiPredicate<T, UUID> reaches) {
		this.reaches = reaches;
	}

	public PacketTarget with(Supplier<T> arg) {
		return new PacketTarget(id -> reaches.test(arg.get(), id));
	}

	public record PacketTarget(Predicate<UUID> reaches) {
	}
}
