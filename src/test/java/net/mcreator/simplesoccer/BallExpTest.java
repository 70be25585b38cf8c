package net.mcreator.simplesoccer;

import static org.junit.jupiter.api.Assertions.*;
import org.junit.jupiter.api.Test;
import net.mcreator.simplesoccer.entity.*;
import net.mcreator.simplesoccer.init.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.*;

class BallExpTest {
	@Test
	void exp() {
		Main.start();
		Main.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SimplesoccerModItems.CLASSIC_SOCCER_BALL.get()));
		Main.serverPlayer().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(SimplesoccerModItems.CLASSIC_SOCCER_BALL.get()));
		BlockPos pos = new BlockPos(0, -1, 2);
		Minecraft.m_91087_().f_91072_.useItemOn(Main.player(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 0, 2.5), Direction.UP, pos, false));
		Main.tick(3);
		Entity b = Main.serverLevel().m_45976_(SoccerAnimatedBallEntity.class, new AABB(-9, -9, -9, 9, 9, 9)).get(0);
		System.out.println(b + " " + b.m_20184_() + " " + b.m_20096_() + " client " + Main.clientLevel().m_6815_(b.m_19879_()));
		Main.player().m_6034_(0.5, 0, 1.5);
		for (int i = 0; i < 6; i++) {
			Main.tick();
			System.out.println(b + " " + b.m_20184_() + " " + b.m_20096_() + " " + b.getPersistentData() + " sounds " + Main.serverLevel().sounds.size());
		}
	}
}
