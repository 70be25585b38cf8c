/*
 * Item that spawns the final Trionda ball entity against the clicked block face.
 */
package net.mcreator.simplesoccer.item;

import net.mcreator.simplesoccer.init.SimplesoccerModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class TriondaFinalBallItem extends Item {
	public TriondaFinalBallItem() {
		super(new Item.Properties());
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The ball is spawned only on the server, at the block adjacent to the clicked face. For
		// example, clicking the underside of a block at y=70 spawns it at y=69.
		if (context.m_43725_() instanceof ServerLevel level)
			SimplesoccerModEntities.TRIONDA_FINAL_ANIMATED_BALL.get().m_262496_(level, context.m_8083_().m_121945_(context.m_43719_()), MobSpawnType.MOB_SUMMONED);
		// Uses up one item on both sides unless the player is in creative mode. It also does so
		// when there is no player.
		if (context.m_43723_() == null || !context.m_43723_().m_7500_())
			context.m_43722_().m_41774_(1);
		return InteractionResult.m_19078_(context.m_43725_().m_5776_());
	}
}
