/*
 * Defines the Trionda ball entity as a variant of AnimatedBallEntity that supplies three hooks:
 * the name of its default texture, the Trionda ball item tied to it, and the action run when a
 * player right-clicks it. All other behaviour comes from AnimatedBallEntity.
 */
package net.mcreator.simplesoccer.entity;

import net.mcreator.simplesoccer.init.SimplesoccerModEntities;
import net.mcreator.simplesoccer.init.SimplesoccerModItems;
import net.mcreator.simplesoccer.procedures.TriondaSoccerBallRightclickedOnEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class TriondaAnimatedBallEntity extends AnimatedBallEntity {
	/**
	 * The packet's contents are ignored, and the registered TRIONDA_ANIMATED_BALL type is fetched,
	 * so registration must already have happened.
	 */
	public TriondaAnimatedBallEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SimplesoccerModEntities.TRIONDA_ANIMATED_BALL.get(), world);
	}

	public TriondaAnimatedBallEntity(EntityType<TriondaAnimatedBallEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "triondatexture";
	}

	@Override
	protected Item ballItem() {
		return SimplesoccerModItems.TRIONDA_BALL.get();
	}

	@Override
	protected void rightClicked(Player sourceentity) {
		TriondaSoccerBallRightclickedOnEntityProcedure.execute(this, sourceentity);
	}
}
