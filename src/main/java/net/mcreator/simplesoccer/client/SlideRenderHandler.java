package net.mcreator.simplesoccer.client;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Lowers the whole player model while a slide is running.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class SlideRenderHandler {

	/** How far the whole model is lowered while sliding. */
	private static final float DROP = -0.87f;

	@SubscribeEvent
	public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
		if (!isSliding(event.getEntity()))
			return;

		// Runs only when isSliding is true. onRenderPlayerPost checks the same condition, so its
		// call balances this one within the same frame.
		event.getPoseStack().m_85836_();
		event.getPoseStack().m_252880_(0, DROP, 0);
	}

	@SubscribeEvent
	public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
		if (!isSliding(event.getEntity()))
			return;

		event.getPoseStack().m_85849_();
	}

	/** True only for the first 18 ticks counted from a cooldown of 61,
	 * not for the whole time the cooldown is above zero. */
	private static boolean isSliding(Player player) {
		int cooldown = player.getPersistentData().m_128451_("SlideCooldown");
		if (cooldown <= 0) return false;
		// Cooldown 61 gives tick 0 and 44 gives tick 17, the last sliding tick. At 43 the tick is
		// 18 and sliding stops.
		int tick = 61 - cooldown;
		return tick >= 0 && tick < 18;
	}
}
