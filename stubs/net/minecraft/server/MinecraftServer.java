// Stand-in for Minecraft 1.20.1 (not the game's code): the integrated server: one level, the player list, a task queue, the tick.
package net.minecraft.server;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final PlayerList playerList = new PlayerList(this);
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public ServerLevel m_129783_() {
		return overworld;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public void execute(Runnable task) {
		// Always queues, even on the server thread, where the game's execute runs the task at
		// once.
		tasks.add(task);
	}

	public void tick() {
		for (int n = tasks.size(); n > 0; n--)
			tasks.poll().run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		overworld.tickEntities();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
		overworld.sendChanges();
	}
}
