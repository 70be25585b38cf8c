/*
 * Runs one physics step for a ball entity, comparing its current motion with last tick's velocity
 * kept in persistent data to bounce, damp or stop it, then stores this tick's velocity for the
 * next call. Every rule depends on that stored value, so it must be called once per tick.
 * Afterwards it counts down a sound cooldown and a pass cooldown, and resets the stored passer
 * when the latter ends.
 */
package net.mcreator.simplesoccer.procedures;

import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class BallPhysicsProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;
        boolean bouncedX = false;
        boolean bouncedZ = false;

        // A velocity axis dropping to zero while it was fast last tick means the ball hit something
        if (entity.m_20184_().m_7096_() == 0.0 && Math.abs((entity.getPersistentData().m_128459_("lastVX"))) > 0.1) {
            // The bounce keeps 70% of last tick's speed, reversed; e.g. lastVX 0.5 becomes -0.35.
            entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("lastVX")) * -0.7, entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_()));
            bouncedX = true;
        }
        if (entity.m_20184_().m_7094_() == 0.0 && Math.abs((entity.getPersistentData().m_128459_("lastVZ"))) > 0.1) {
            entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), (entity.getPersistentData().m_128459_("lastVZ")) * -0.7));
            bouncedZ = true;
        }

        // Fires when motion was upward faster than 0.1 last tick and is now zero or downward; it
        // sends the ball down at half that speed, e.g. lastVY 0.4 becomes -0.2.
        if (entity.m_20184_().m_7098_() <= 0.0) {
            if ((entity.getPersistentData().m_128459_("lastVY")) > 0.1) {
                entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), (entity.getPersistentData().m_128459_("lastVY")) * -0.5, entity.m_20184_().m_7094_()));
            }
        }

        // Damping is skipped on a bounce tick; otherwise it would overwrite the reflected velocity
        // with last tick's values.
        if (!bouncedX && !bouncedZ) {
            if (entity.m_20096_()) {
                if (Math.abs((entity.getPersistentData().m_128459_("lastVX"))) > 0.1 || Math.abs((entity.getPersistentData().m_128459_("lastVZ"))) > 0.1) {
                    // While either axis exceeded 0.1 last tick, the ball keeps 95.5% of that
                    // horizontal speed, e.g. 0.2 becomes 0.191, and vertical motion is left as the
                    // engine set it.
                    entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("lastVX")) * 0.955, entity.m_20184_().m_7098_(), (entity.getPersistentData().m_128459_("lastVZ")) * 0.955));
                } else if (Math.abs((entity.getPersistentData().m_128459_("lastVX"))) < 0.004 && Math.abs((entity.getPersistentData().m_128459_("lastVZ"))) < 0.004) {
                    // Between 0.004 and 0.1 the ball keeps the engine's motion; only below 0.004
                    // on both axes is it stopped outright, vertical motion included.
                    entity.m_20256_(new Vec3(0, 0, 0));
                }
            } else {
                // In the air there is no stop threshold, so slow drift is left to the engine.
                if (Math.abs((entity.getPersistentData().m_128459_("lastVX"))) > 0.1 || Math.abs((entity.getPersistentData().m_128459_("lastVZ"))) > 0.1) {
                    entity.m_20256_(new Vec3((entity.getPersistentData().m_128459_("lastVX")) * 0.955, entity.m_20184_().m_7098_(), (entity.getPersistentData().m_128459_("lastVZ")) * 0.955));
                }
            }
        }

        // Stored after all adjustments, so the next call compares against the velocity this step
        // produced.
        entity.getPersistentData().m_128347_("lastVX", entity.m_20184_().m_7096_());
        entity.getPersistentData().m_128347_("lastVZ", entity.m_20184_().m_7094_());
        entity.getPersistentData().m_128347_("lastVY", entity.m_20184_().m_7098_());
        entity.getPersistentData().m_128347_("lastYaw", entity.m_146908_());

        if (entity.getPersistentData().m_128459_("ballSoundCooldown") > 0) {
            entity.getPersistentData().m_128347_("ballSoundCooldown", (entity.getPersistentData().m_128459_("ballSoundCooldown") - 1));
        }

        if (entity.getPersistentData().m_128451_("PassCooldown") > 0) {
            entity.getPersistentData().m_128405_("PassCooldown", (entity.getPersistentData().m_128451_("PassCooldown") - 1));
            // PasserUUID is reset on the very tick PassCooldown reaches zero.
            if (entity.getPersistentData().m_128451_("PassCooldown") <= 0) {
                entity.getPersistentData().m_128362_("PasserUUID", new UUID(0, 0));
            }
        }

    }
}
