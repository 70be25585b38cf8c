/*
 * Layers a timed pose onto players' models once HumanoidModel.setupAnim has finished. onSetupAnim
 * reads an int under "BallHitCooldown" and three flags from the player's persistent data. It turns
 * the int into a tick count and then into a progress t: over 8 ticks for the head variant and over
 * 12 for the two foot variants. The chosen apply method splits t into phases, rescales each phase
 * to its own p from 0 to 1, and blends degree keyframes with lerp before converting to radians.
 * Nothing is kept between frames, so each call rebuilds the offsets from the stored data alone.
 */
package net.mcreator.simplesoccer.mixins;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public class BallKickAnimationMixin {

    /**
     * Injecting at TAIL means setupAnim has already written its angles, so the += lines below add
     * offsets to that pose and the = lines replace it.
     */
    @Inject(method = "setupAnim", at = @At("TAIL"))
    private void onSetupAnim(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                             float netHeadYaw, float headPitch, CallbackInfo ci) {
        // Non-player entities return here and keep the pose setupAnim produced.
        if (!(entity instanceof Player player)) return;

        CompoundTag data = player.getPersistentData();
        // The int read through m_128451_ drives all timing; zero or less ends the call before any
        // flag is read.
        int cooldown = data.m_128451_("BallHitCooldown");
        if (cooldown <= 0) return;

        boolean headHit    = data.m_128471_("BallHeadHit");
        boolean rightLeg   = data.m_128471_("BallRightLegHit");
        boolean leftLeg    = data.m_128471_("BallLeftLegHit");

        HumanoidModel<?> model = (HumanoidModel<?>) (Object) this;
        // As the stored value falls from 15, animTick counts up from 0; a value of 11 gives
        // animTick 4. A value above 15 makes animTick negative, so t drops below 0 and lerp
        // extrapolates before the first keyframe.
        int animTick = 15 - cooldown;

        // The flags are tested in order, so the head variant wins over both feet and the right
        // foot wins over the left; with no flag set nothing changes.
        if (headHit) {
            // The head motion spans 8 ticks: animTick 4 gives t = 0.5, and any stored value under
            // 7 pushes animTick past 8 and applies nothing.
            if (animTick > 8) return;
            float t = animTick / 8.0f;
            applyHeadKick(model, t);
        } else if (rightLeg) {
            // Both foot motions span 12 ticks and stop once the stored value drops below 3;
            // animTick 6 gives t = 0.5.
            if (animTick > 12) return;
            float t = animTick / 12.0f;
            applyRightFootKick(model, t);
        } else if (leftLeg) {
            if (animTick > 12) return;
            float t = animTick / 12.0f;
            applyLeftFootKick(model, t);
        }
    }

    /**
     * Two phases split at t = 0.555, and each phase starts where the previous one ended, so the
     * motion never jumps. Example: t = 0.5 gives p = 0.9009, which adds about -54.05 degrees to
     * f_102808_.f_104203_.
     */
    private void applyHeadKick(HumanoidModel<?> model, float t) {
        // Działa na head, rightArm, leftArm.
        if (t < 0.555f) {
            float p = t / 0.555f;
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(0f, -60f, p)); // head rx
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(0f, -15f, p)); // prawe ramię rx
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(0f, -15f, p)); // lewe ramię rx
        } else {
            // 0.445 is the span left after 0.555, so p reaches 1 exactly at t = 1.
            float p = (t - 0.555f) / 0.445f;
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(-60f, 57.5f, p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(-15f, 15f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(-15f, 15f, p));
        }
    }

    /**
     * Three phases split at t = 0.357 and 0.643, each rescaled to its own p. Every channel's end
     * value in one phase is its start value in the next, and the last phase brings all offsets
     * back to 0 at t = 1.
     */
    private void applyRightFootKick(HumanoidModel<?> model, float t) {
        // --- Faza 1 (t: 0→0.357): wymach w tył ---
        if (t < 0.357f) {
            float p = t / 0.357f;
            // f_102810_.f_104204_ is assigned rather than added in every phase, so it replaces
            // whatever setupAnim set for that angle.
            model.f_102810_.f_104204_ = (float) Math.toRadians(lerp(0f,   5f,   p)); // body ry
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(0f,   15f,  p)); // head rx
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(0f,   -60.6694f, p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(0f,   -9.6171f,  p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(0f,    11.8296f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(0f,    86.2831f, p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(0f,    14.1151f, p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(0f,    -1.1887f, p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(0f,    45f,  p));       // prawa noga
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(0f,    -10f, p));       // lewa noga
        }
        // --- Faza 2 (t: 0.357→0.643): zamach do przodu ---
        else if (t < 0.643f) {
            // 0.286 is the width of the middle phase (0.643 - 0.357). Example: t = 0.5 gives p =
            // 0.5, so f_102813_.f_104203_ gains lerp(45, -75, 0.5) = -15 degrees.
            float p = (t - 0.357f) / 0.286f;
            model.f_102810_.f_104204_  = (float) Math.toRadians(lerp(5f,    -7.22f, p));
            // Start and end are both 15, so f_102808_ holds a constant 15-degree offset through
            // this phase.
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(15f,   15f,   p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(-60.6694f, 72.0278f, p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(-9.6171f,  -4.8634f, p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(11.8296f,  10.2666f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(86.2831f, -61.2169f, p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(14.1151f, 14.1151f,  p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(-1.1887f, -1.1887f,  p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(45f,   -75f,  p));
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(-10f,  10f,   p));
        }
        // --- Faza 3 (t: 0.643→1.0): powrót ---
        else {
            float p = (t - 0.643f) / 0.357f;
            model.f_102810_.f_104204_ = (float) Math.toRadians(lerp(-7.22f, 0f, p));
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(15f,  0f, p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(72.0278f, 0f, p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(-4.8634f,  0f, p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(10.2666f,  0f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(-61.2169f, 0f, p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(14.1151f,  0f, p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(-1.1887f,  0f, p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(-75f, 0f, p));
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(10f,  0f, p));
        }
    }

    /**
     * Mirrors applyRightFootKick with the same phase bounds. The f_102810_ angle and every y and z
     * offset change sign, and the values for f_102811_ and f_102812_, and for f_102813_ and
     * f_102814_, trade places. Any change to one side needs the matching change here to keep the
     * two symmetric.
     */
    private void applyLeftFootKick(HumanoidModel<?> model, float t) {
        if (t < 0.357f) {
            float p = t / 0.357f;
            model.f_102810_.f_104204_ = (float) Math.toRadians(lerp(0f,  -5f,  p)); // body ry
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(0f,  15f,  p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(0f,  86.2831f,  p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(0f, -14.1151f,  p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(0f,  1.1887f,   p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(0f, -60.6694f,  p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(0f,  9.6171f,   p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(0f, -11.8296f,  p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(0f, -10f, p));
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(0f,  45f,  p));
        } else if (t < 0.643f) {
            float p = (t - 0.357f) / 0.286f;
            model.f_102810_.f_104204_ = (float) Math.toRadians(lerp(-5f,  7.22f, p));
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(15f, 15f,  p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(86.2831f, -61.2169f, p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(-14.1151f, -14.1151f, p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(1.1887f, 1.1887f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(-60.6694f, 72.0278f, p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(9.6171f, 4.8634f,   p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(-11.8296f, -10.2666f, p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(-10f, 10f, p));
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(45f,  -75f, p));
        } else {
            float p = (t - 0.643f) / 0.357f;
            model.f_102810_.f_104204_ = (float) Math.toRadians(lerp(7.22f, 0f, p));
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(15f, 0f,  p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(-61.2169f, 0f, p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(-14.1151f, 0f, p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(1.1887f, 0f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(72.0278f, 0f, p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(4.8634f, 0f,  p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(-10.2666f, 0f,p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(10f,  0f, p));
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(-75f, 0f,  p));
        }
    }

    /**
     * Unclamped linear blend: t = 0 gives a, t = 1 gives b, and values outside 0 to 1 extrapolate
     * past the keyframes.
     */
    private float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
