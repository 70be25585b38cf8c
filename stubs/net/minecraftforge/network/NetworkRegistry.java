// Stand-in for Forge 47 (not Forge's code): makes the channels.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static final List<SimpleChannel> CHANNELS = new ArrayList<>();

	/**
	 * The version and acceptance predicates are ignored, where Forge checks them when a connection
	 * is made.
	 */
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
		SimpleChannel c = new SimpleChannel(name);
		CHANNELS.add(c);
		return c;
	}
}
