/*
 * At the end of each player tick, gives a player wearing either listed pair of cleats a burst of
 * ground speed. The slide fires when the cooldown is 0, the player sprinted on the previous tick,
 * is sneaking and on the ground now, and was not airborne on the previous tick. The flags for the
 * next tick are saved last, so the checks always compare against the tick before.
 */
package net.mcreator.simplesoccer.procedures;

import javax.annotation.Nullable;

import net.mcreator.simplesoccer.init.SimplesoccerModItems;
import net.mcreator.simplesoccer.network.AnimSyncMessage;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerSlideProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// slide when sneaking right after sprinting on the ground
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SimplesoccerModItems.CLEATS_MAGENTA_BOOTS.get()
				|| (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == SimplesoccerModItems.CLEATS_LIME_BOOTS.get())
				&& ((entity.getPersistentData().m_128459_("SlideCooldown") == 0) && entity.getPersistentData().m_128471_("PrevSprint") && entity.m_6144_() && entity.m_20096_()
						&& !entity.getPersistentData().m_128471_("PrevOnAir"))) {
			// Current horizontal motion is scaled eight times with a small 0.1 lift, so an x speed
			// of 0.2 becomes 1.6. Zero horizontal motion stays zero.
			entity.getPersistentData().m_128347_("SlideCooldown", 61);
			entity.m_20256_(new Vec3((entity.m_20184_().m_7096_()) * 8, 0.1, (entity.m_20184_().m_7094_()) * 8));
			AnimSyncMessage.trigger(entity, AnimSyncMessage.SLIDE);
		}
		entity.getPersistentData().m_128379_("PrevSprint", entity.m_20142_());
		entity.getPersistentData().m_128379_("PrevOnAir", !entity.m_20096_());
	}
}
