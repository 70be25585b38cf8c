/*
 * On each living-entity tick, makes any of the three animated ball types explode when it runs into
 * a block fast enough, unless it is against a goal or the game rule is off. Three persistent-data
 * values carry state between ticks: the previous tick's speed, a post-explosion cooldown and a
 * spawn grace counter. The previous speed is what is tested, and the current speed is stored for
 * the next tick.
 */
package net.mcreator.simplesoccer.procedures;

import javax.annotation.Nullable;

import net.mcreator.simplesoccer.entity.SoccerGoalEntity;
import net.mcreator.simplesoccer.entity.SoccerGoalPartEntity;
import net.mcreator.simplesoccer.init.SimplesoccerModGameRules;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BlockExplodesOnImpactProcedure {
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        execute(event);
    }

    public static void execute() {
        // A null argument resolves to the public LivingTickEvent overload, which returns at once.
        execute(null);
    }

    private static void execute(@Nullable Event event) {
        execute(event);
    }

    public static void execute(LivingEvent.LivingTickEvent event) {
        if (event == null)
            return;
        LivingEntity entity = event.getEntity();
        if (entity == null)
            return;
        Level world = entity.m_9236_();

        // Matching is on registry id strings, so any new ball type must be added to this list.
        String entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
        if (entityId.equals("simplesoccer:soccer_animated_ball") || entityId.equals("simplesoccer:trionda_animated_ball") ||
                entityId.equals("simplesoccer:trionda_final_animated_ball")) {
            
            double currentSpeed = entity.m_20184_().m_82553_();
            double lastSpeed = entity.getPersistentData().m_128459_("blockExplodeLastSpeed");
            int cooldown = entity.getPersistentData().m_128451_("blockExplodeCooldown");
            int spawnGrace = entity.getPersistentData().m_128451_("blockExplodeSpawnGrace");
            
            // The first ten ticks only count up the grace, so a ball spawned against a block does
            // not explode; after that, a positive cooldown is only counted down.
            if (spawnGrace < 10) {
                spawnGrace++;
            } else if (cooldown > 0) {
                cooldown--;
            } else if (entity.f_19862_ && lastSpeed >= 0.8 && world.m_46469_()
                        .m_46207_(SimplesoccerModGameRules.DO_BLOCKS_EXPLODE_ON_IMPACT)) {
                // Besides the collision flag, the game rule and a last speed of at least 0.8, a
                // box grown by 0.35 is searched for goals and goal parts, so shots into a goal
                // never blast it.
                boolean hitGoal = !world.m_45976_(SoccerGoalPartEntity.class, entity.m_20191_().m_82400_(0.35)).isEmpty()
                        || !world.m_45976_(SoccerGoalEntity.class, entity.m_20191_().m_82400_(0.35)).isEmpty();
                if (!hitGoal) {
                    // Power is twice the last speed, capped at 8; e.g. 1.5 gives 3.0 and 5.0 gives
                    // 8.0. A cooldown of 10 then holds off the next check for ten ticks.
                    float power = (float) Math.min(lastSpeed * 2.0, 8.0);
                    world.m_254849_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), power, Level.ExplosionInteraction.BLOCK);
                    cooldown = 10;
                }
            }
            
            // All three values are written back every tick, even unchanged ones, because they were
            // read into locals.
            entity.getPersistentData().m_128347_("blockExplodeLastSpeed", currentSpeed);
            entity.getPersistentData().m_128405_("blockExplodeCooldown", cooldown);
            entity.getPersistentData().m_128405_("blockExplodeSpawnGrace", spawnGrace);
        }
    }
}
