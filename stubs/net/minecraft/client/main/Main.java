// Stand-in for Minecraft 1.20.1 (not the game's code): the start; loads the mod, builds a fresh world with one player, ticks both sides.
package net.minecraft.client.main;

import java.util.stream.Collectors;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
	private static MinecraftServer server;

	/**
	 * Runs a headless check instead of launching the game: builds the world, ticks it 20 times,
	 * then prints one mod namespace's registry entries and the registered rules, keys, renderers,
	 * layers and network messages; Minecraft's main parses its arguments and opens the game
	 * window.
	 */
	public static void main(String[] args) {
		start();
		tick(20);
		ForgeRegistries.ALL.forEach((name, r) -> print(name, r.getKeys().stream().filter(k -> k.m_135827_().equals("simplesoccer"))));
		print("game rules", GameRules.GAME_RULE_TYPES.keySet().stream().map(GameRules.Key::m_46328_));
		print("key mappings", KeyMapping.ALL.keySet().stream());
		print("entity renderers", EntityRenderDispatcher.PROVIDERS.keySet().stream().map(ForgeRegistries.ENTITY_TYPES::getKey));
		print("block entity renderers", BlockEntityRenderDispatcher.PROVIDERS.keySet().stream().map(ForgeRegistries.BLOCK_ENTITY_TYPES::getKey));
		print("layer definitions", EntityRenderDispatcher.LAYERS.keySet().stream().map(l -> l.model() + "#" + l.layer()).sorted());
		NetworkRegistry.CHANNELS.forEach(c -> print("messages " + c.name, c.messages().stream().map(Class::getSimpleName)));
	}

	private static void print(String what, java.util.stream.Stream<?> names) {
		System.out.println(what + ": " + names.map(String::valueOf).collect(Collectors.joining(", ")));
	}

	public static void start() {
		ModLoader.load();
		server = new MinecraftServer();
		ServerLifecycleHooks.setCurrentServer(server);
		Minecraft mc = Minecraft.m_91087_();
		mc.clearLevel();
		mc.f_91073_ = new ClientLevel();
		server.getPlayerList().login("Dev");
	}

	public static void tick() {
		server.tick();
		Minecraft.m_91087_().tick();
	}

	public static void tick(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	public static MinecraftServer server() {
		return server;
	}

	public static ServerLevel serverLevel() {
		return server.m_129783_();
	}

	public static ServerPlayer serverPlayer() {
		return server.getPlayerList().getPlayer(player().m_20148_());
	}

	public static ClientLevel clientLevel() {
		return Minecraft.m_91087_().f_91073_;
	}

	public static LocalPlayer player() {
		return Minecraft.m_91087_().f_91074_;
	}

	public static ServerPlayer relog() {
		return server.getPlayerList().relog(serverPlayer());
	}

	public static ServerPlayer respawn() {
		return server.getPlayerList().respawn(serverPlayer(), false);
	}
}
