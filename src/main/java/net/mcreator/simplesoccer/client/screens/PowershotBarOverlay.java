/*
 * Client overlay that runs before the HUD is drawn. It asks five condition procedures about the
 * local player and draws an 80 by 8 image for the first condition that holds. The checks go from
 * empty to full, so when several hold, the lowest level wins; when none holds, nothing is drawn.
 */
package net.mcreator.simplesoccer.client.screens;

import net.mcreator.simplesoccer.procedures.EmptyPowershotProgressBarConditionProcedure;
import net.mcreator.simplesoccer.procedures.FullPowershotProgressBarConditionProcedure;
import net.mcreator.simplesoccer.procedures.OneFourthPowershotProgressBarConditionProcedure;
import net.mcreator.simplesoccer.procedures.ThreeFourthsPowershotProgressBarConditionProcedure;
import net.mcreator.simplesoccer.procedures.TwoFrourthsPowershotProgressBarConditionProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the powershot bar above the hotbar: the image of the level whose condition holds.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class PowershotBarOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Scaled GUI size, so the position stays in GUI units at any scale setting.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		String bar = null;
		if (EmptyPowershotProgressBarConditionProcedure.execute(entity))
			bar = "powershot_bar_0";
		else if (OneFourthPowershotProgressBarConditionProcedure.execute(entity))
			bar = "powershot_bar_1";
		else if (TwoFrourthsPowershotProgressBarConditionProcedure.execute(entity))
			bar = "powershot_bar_2";
		else if (ThreeFourthsPowershotProgressBarConditionProcedure.execute(entity))
			bar = "powershot_bar_3";
		else if (FullPowershotProgressBarConditionProcedure.execute(entity))
			bar = "powershot_bar_4";
		// Centred: x = w/2 - 40 places the 80-unit bar in the middle, so w 427 gives x 173; y is
		// 50 units above the bottom, and the full 80 by 8 texture is drawn.
		if (bar != null)
			event.getGuiGraphics().m_280163_(new ResourceLocation("simplesoccer", "textures/screens/" + bar + ".png"), w / 2 - 40, h - 50, 0, 0, 80, 8, 80, 8);
	}
}
