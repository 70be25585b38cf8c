// Stand-in for Minecraft 1.20.1 (not the game's code): the client singleton: level, player, screen, renderers and the client tick.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen f_91080_;
	public MultiPlayerGameMode f_91072_;
	public ClientPacketListener connection;
	public final Font f_91062_ = new Font(), font = f_91062_;
	public final Gui f_91065_ = new Gui();
	private final Window window = new Window();
	private final TextureManager textureManager = new TextureManager();
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
	private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final RenderBuffers renderBuffers = new RenderBuffers();
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null)
			screen.init(this, 427, 240);
	}

	public void setScreen(Screen screen) {
		m_91152_(screen);
	}

	/**
	 * Tasks always wait here until tick, which runs only those queued before it starts. Minecraft
	 * runs a task at once when execute is called on its own thread outside another task.
	 */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	public void clearLevel() {
		KeyMapping.releaseAll();
		m_91152_(null);
		tasks.clear();
		f_91073_ = null;
		f_91074_ = null;
		f_91072_ = null;
		connection = null;
	}

	public void tick() {
		for (int n = tasks.size(); n > 0; n--)
			tasks.poll().run();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (f_91073_ != null)
			f_91073_.tick();
		if (f_91080_ != null)
			f_91080_.m_86600_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	public ClientPacketListener getConnection() {
		return connection;
	}

	public Window getWindow() {
		return window;
	}

	public TextureManager m_91097_() {
		return textureManager;
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
		return blockEntityRenderDispatcher;
	}

	public ItemRenderer getItemRenderer() {
		return itemRenderer;
	}

	public RenderBuffers renderBuffers() {
		return renderBuffers;
	}
}
