// Stand-in for Forge 47 (not Forge's code): the running integrated server.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer server;

	public static MinecraftServer getCurrentServer() {
		return server;
	}

	public static void setCurrentServer(MinecraftServer s) {
		server = s;
	}
}
