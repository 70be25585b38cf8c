/*
 * Defines the classic soccer ball entity as a variant of AnimatedBallEntity that supplies three
 * hooks: the name of its default texture, the item that stands for the ball, and the action run
 * when a player right-clicks it. All other behaviour comes from AnimatedBallEntity.
 */
package net.mcreator.simplesoccer.entity;

import net.mcreator.simplesoccer.init.SimplesoccerModEntities;
import net.mcreator.simplesoccer.init.SimplesoccerModItems;
import net.mcreator.simplesoccer.procedures.SoccerBallRightclickedOnEntityProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class SoccerAnimatedBallEntity extends AnimatedBallEntity {
	/**
	 * The spawn packet's contents are never read. The registered SOCCER_ANIMATED_BALL type is
	 * fetched instead, so this constructor can only run once that registry entry exists.
	 */
	public SoccerAnimatedBallEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SimplesoccerModEntities.SOCCER_ANIMATED_BALL.get(), world);
	}

	public SoccerAnimatedBallEntity(EntityType<SoccerAnimatedBallEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected String defaultTexture() {
		return "soccerballtexture";
	}

	@Override
	protected Item ballItem() {
		return SimplesoccerModItems.CLASSIC_SOCCER_BALL.get();
	}

	@Override
	protected void rightClicked(Player sourceentity) {
		SoccerBallRightclickedOnEntityProcedure.execute(this, sourceentity);
	}
}
