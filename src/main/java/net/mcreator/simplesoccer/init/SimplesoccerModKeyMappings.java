/*
 * Declares four client key mappings for the soccer controls, registers them on the mod bus, and
 * polls them on every client tick while Minecraft.m_91087_().f_91080_ is null. Each mapping
 * overrides m_7249_ and uses its own isDownOld flag to catch the moment the key goes down or comes
 * back up. A per-key static LASTPRESS field times how long the key was held. On each such change
 * the mapping sends a message to the server through SimplesoccerMod.PACKET_HANDLER. It also calls
 * that message's pressAction locally with Minecraft.m_91087_().f_91074_, so the client and the
 * server run the same action with the same arguments.
 */
package net.mcreator.simplesoccer.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.simplesoccer.SimplesoccerMod;
import net.mcreator.simplesoccer.network.ControlMessage;
import net.mcreator.simplesoccer.network.JumpingLeftKBMessage;
import net.mcreator.simplesoccer.network.JumpingRightKBMessage;
import net.mcreator.simplesoccer.network.PowershotKeyMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SimplesoccerModKeyMappings {
	/**
	 * On press this key sends type 0 with a zero duration, and on release it sends type 1 with the
	 * hold time; CONTROL follows the same pattern.
	 */
	public static final KeyMapping POWERSHOT_KEY = new KeyMapping("key.simplesoccer.powershot_key", GLFW.GLFW_KEY_R, "key.categories.simple_soccer") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only a change from the stored state counts, so repeated calls with the same value
			// send nothing. A press at 1000 ms and a release at 1350 ms give a dt of 350.
			if (isDownOld != isDown && isDown) {
				SimplesoccerMod.PACKET_HANDLER.sendToServer(new PowershotKeyMessage(0, 0));
				PowershotKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				POWERSHOT_KEY_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - POWERSHOT_KEY_LASTPRESS);
				SimplesoccerMod.PACKET_HANDLER.sendToServer(new PowershotKeyMessage(1, dt));
				PowershotKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Unlike POWERSHOT_KEY, the jump keys send nothing on press. They only record the time, then
	 * report type 1 with the hold duration on release.
	 */
	public static final KeyMapping JUMPING_LEFT_KB = new KeyMapping("key.simplesoccer.jumping_left_kb", GLFW.GLFW_KEY_Z, "key.categories.simple_soccer") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				JUMPING_LEFT_KB_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - JUMPING_LEFT_KB_LASTPRESS);
				SimplesoccerMod.PACKET_HANDLER.sendToServer(new JumpingLeftKBMessage(1, dt));
				JumpingLeftKBMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping JUMPING_RIGHT_KB = new KeyMapping("key.simplesoccer.jumping_right_kb", GLFW.GLFW_KEY_C, "key.categories.simple_soccer") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				JUMPING_RIGHT_KB_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - JUMPING_RIGHT_KB_LASTPRESS);
				SimplesoccerMod.PACKET_HANDLER.sendToServer(new JumpingRightKBMessage(1, dt));
				JumpingRightKBMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping CONTROL = new KeyMapping("key.simplesoccer.control", GLFW.GLFW_KEY_X, "key.categories.simple_soccer") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				SimplesoccerMod.PACKET_HANDLER.sendToServer(new ControlMessage(0, 0));
				ControlMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				CONTROL_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				int dt = (int) (System.currentTimeMillis() - CONTROL_LASTPRESS);
				SimplesoccerMod.PACKET_HANDLER.sendToServer(new ControlMessage(1, dt));
				ControlMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * Press timestamps in milliseconds, written on each press and read on the next release. The
	 * anonymous classes above can use them although they are declared later, because the reads and
	 * writes run inside methods after the class is initialised.
	 */
	private static long POWERSHOT_KEY_LASTPRESS = 0;
	private static long JUMPING_LEFT_KB_LASTPRESS = 0;
	private static long JUMPING_RIGHT_KB_LASTPRESS = 0;
	private static long CONTROL_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(POWERSHOT_KEY);
		event.register(JUMPING_LEFT_KB);
		event.register(JUMPING_RIGHT_KB);
		event.register(CONTROL);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Mappings are polled only while this field is null; otherwise the m_90859_ calls are
			// skipped for that tick.
			if (Minecraft.m_91087_().f_91080_ == null) {
				POWERSHOT_KEY.m_90859_();
				JUMPING_LEFT_KB.m_90859_();
				JUMPING_RIGHT_KB.m_90859_();
				CONTROL.m_90859_();
			}
		}
	}
}
