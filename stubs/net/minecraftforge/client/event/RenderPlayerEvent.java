// Stand-in for Forge 47 (not Forge's code): fired around drawing a player.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class RenderPlayerEvent extends PlayerEvent {
	private final PoseStack poseStack;

	protected RenderPlayerEvent(Player player, PoseStack poseStack) {
		super(player);
		this.poseStack = poseStack;
	}

	public PoseStack getPoseStack() {
		return poseStack;
	}

	/**
	 * Forge's Pre can be canceled to skip drawing the player, but this stub has no way to cancel
	 * it.
	 */
	public static class Pre extends RenderPlayerEvent {
		public Pre(Player player, PoseStack poseStack) {
			super(player, poseStack);
		}
	}

	public static class Post extends RenderPlayerEvent {
		public Post(Player player, PoseStack poseStack) {
			super(player, poseStack);
		}
	}
}
