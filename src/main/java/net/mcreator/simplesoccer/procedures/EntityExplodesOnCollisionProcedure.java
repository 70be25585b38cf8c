/*
 * On each living-entity tick, makes any of the three animated ball types explode when it touches
 * another entity at speed. It uses the same grace, cooldown and 0.8 speed threshold as the block
 * version, but its own persistent-data keys and game rule. Goals, goal parts and the player stored
 * as the last passer never count as a hit.
 */
package net.mcreator.simplesoccer.procedures;

import java.util.UUID;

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
public class EntityExplodesOnCollisionProcedure {
    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        execute(event);
    }

    public static void execute() {
        // A null argument reaches the private overload, fails its type check and returns.
        execute(null);
    }

    private static void execute(@Nullable Event event) {
        // The event handler also arrives here, because this is the only overload that takes an
        // event.
        if (!(event instanceof LivingEvent.LivingTickEvent))
            return;
        LivingEntity entity = ((LivingEvent.LivingTickEvent) event).getEntity();
        Level world = entity.m_9236_();

        String entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString();
        if (entityId.equals("simplesoccer:soccer_animated_ball") || entityId.equals("simplesoccer:trionda_animated_ball") ||
            entityId.equals("simplesoccer:trionda_final_animated_ball")) {
            double currentSpeed = entity.m_20184_().m_82553_();
            double lastSpeed = entity.getPersistentData().m_128459_("entityExplodeLastSpeed");
            int cooldown = entity.getPersistentData().m_128451_("entityExplodeCooldown");
            int spawnGrace = entity.getPersistentData().m_128451_("entityExplodeSpawnGrace");

            // Ten ticks of grace come first; after that, a positive cooldown is only counted down
            // and no hit is checked.
            if (spawnGrace < 10) {
                spawnGrace++;
            } else {
                if (cooldown > 0) {
                    cooldown--;
                } else if (lastSpeed >= 0.8 && world.m_46469_().m_46207_(SimplesoccerModGameRules.DO_ENTITIES_EXPLODE_ON_IMPACT)) {
                    // The player who last passed the ball does not trigger the explosion
                    UUID passerUUID = entity.getPersistentData().m_128403_("PasserUUID") ? entity.getPersistentData().m_128342_("PasserUUID") : null;
                    // The box is grown by only 0.1, so the other entity must be nearly touching;
                    // the ball itself is left out of the search, and with no stored passer no
                    // entity is skipped by id.
                    boolean hitEntity = !world.m_6249_(entity, entity.m_20191_().m_82400_(0.1),
                            e -> !(e instanceof SoccerGoalEntity) && !(e instanceof SoccerGoalPartEntity)
                                    && (passerUUID == null || !e.m_20148_().equals(passerUUID))).isEmpty();
                    if (hitEntity) {
                        // Power matches the block version, e.g. a last speed of 0.9 gives 1.8, and
                        // the blast uses block interaction.
                        float power = (float) Math.min(lastSpeed * 2.0, 8.0);
                        world.m_254849_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), power, Level.ExplosionInteraction.BLOCK);
                        cooldown = 10;
                    }
                }
            }
            // Stored every tick, so the next tick's threshold test uses this tick's speed.
            entity.getPersistentData().m_128347_("entityExplodeLastSpeed", currentSpeed);
            entity.getPersistentData().m_128405_("entityExplodeCooldown", cooldown);
            entity.getPersistentData().m_128405_("entityExplodeSpawnGrace", spawnGrace);
        }
    }
}
