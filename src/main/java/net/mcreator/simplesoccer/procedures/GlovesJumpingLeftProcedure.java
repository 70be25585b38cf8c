/*
 * Launches an entity wearing either glove chestplate into a leftward jump. The jump needs a
 * JumpCooldown of exactly 0.0, vertical motion of at least -0.1 and the m_6144_ check false. It
 * then sets the jump flags and motion, queues a powershot effect, restarts the cooldown and, on
 * the server, broadcasts the animation.
 */
package net.mcreator.simplesoccer.procedures;

import net.mcreator.simplesoccer.SimplesoccerMod;
import net.mcreator.simplesoccer.init.SimplesoccerModItems;
import net.mcreator.simplesoccer.init.SimplesoccerModMobEffects;
import net.mcreator.simplesoccer.network.AnimSyncMessage;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GlovesJumpingLeftProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == SimplesoccerModItems.RED_GLOVES_CHESTPLATE.get()
				|| ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)).m_41720_() == SimplesoccerModItems.BLUE_GLOVES_CHESTPLATE
						.get())
				&& entity.getPersistentData().m_128459_("JumpCooldown") == 0 && (entity.m_20184_().m_7098_() >= -0.1) && !entity.m_6144_())) {
			// These writes match applyToNbt for JUMP_LEFT, so local state is set even where
			// trigger returns early on the client. The push that follows turns the look vector
			// sideways: a look of (0, 0, 1) gives (1, 0.3, 0).
			entity.getPersistentData().m_128379_("JumpingLeft", true);
			entity.getPersistentData().m_128379_("JumpingRight", false);
			// Sideways push: the look vector turned by 90 degrees
			entity.m_20256_(new Vec3(entity.m_20154_().f_82481_, 0.3, (entity.m_20154_().f_82479_ * (-1))));
			// Queued with a delay of 9, the effect is added only server side, for 25 ticks at
			// amplifier 2 with the two flags false.
			SimplesoccerMod.queueServerWork(9, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(SimplesoccerModMobEffects.POWERSHOT_EFFECT.get(), 25, 2, false, false));
			});
			// On the server, trigger writes this same 35.0 again before it sends the message.
			entity.getPersistentData().m_128347_("JumpCooldown", 35.0);
			if (!entity.m_9236_().m_5776_())
				AnimSyncMessage.trigger(entity, AnimSyncMessage.JUMP_LEFT);
		}
	}
}
