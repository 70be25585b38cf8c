/*
 * Overwrites angles of the player's model with a timed pose chosen by flags in persistent data,
 * once HumanoidModel.setupAnim has run. onSetupAnim reads the int under "JumpCooldown" and the
 * "JumpingLeft" and "JumpingRight" flags. It turns the int into a progress t from 0 to 1 over 15
 * ticks and passes t to one of two apply methods. Each apply method splits t into three phases,
 * blends degree keyframes with lerp, and assigns the results in radians. It then zeroes the
 * f_104204_ angle of the same six parts it sets.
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
public class PlayerJumpAnimationMixin {

    @Inject(method = "setupAnim", at = @At("TAIL"))
    private void onSetupAnim(LivingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                             float netHeadYaw, float headPitch, CallbackInfo ci) {
        if (!(entity instanceof Player player)) return;

        CompoundTag data = player.getPersistentData();
        int cooldown = data.m_128451_("JumpCooldown");
        boolean jumpingLeft  = data.m_128471_("JumpingLeft");
        boolean jumpingRight = data.m_128471_("JumpingRight");

        if (cooldown <= 0) return;

        // 35 - cooldown = tick animacji (0 = start, 15 = koniec)
        int animTick = 35 - cooldown;
        // Stored values under 20 push animTick above 15 and return here. Values above 35 give a
        // negative animTick, so t falls below 0 and lands in the first phase, where lerp
        // extrapolates.
        if (animTick > 15) return; // skończona animacja

        // Example: a stored value of 27 gives animTick 8 and t of about 0.533.
        float t = animTick / 15.0f; // 0.0 → 1.0

        HumanoidModel<?> model = (HumanoidModel<?>) (Object) this;

        // The left flag is tested first, so it wins when both are set; with neither set the model
        // keeps setupAnim's pose.
        if (jumpingLeft) {
            applyJumpingLeft(model, t);
        } else if (jumpingRight) {
            applyJumpingRight(model, t);
        }
    }

    /**
     * Phases split at t = 0.333 and 0.666. Every line uses =, so these angles discard what
     * setupAnim computed and no offset builds up across frames. Continuing the example, t = 0.533
     * falls in the middle phase with p of about 0.602, so f_102811_.f_104205_ becomes lerp(200,
     * 140, 0.602), about 163.9 degrees.
     */
    private void applyJumpingLeft(HumanoidModel<?> model, float t) {
        if (t < 0.333f) {
            float p = t / 0.333f;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(0f, 50f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(0f, 15f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(0f, 200f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(0f, -130f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(0f, 27.5f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(0f, 20f, p));
        } else if (t < 0.666f) {
            // Each phase starts from the previous phase's end values, so the pose stays continuous
            // across the boundaries.
            float p = (t - 0.333f) / 0.333f;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(50f, 25f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(15f, 10f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(200f, 140f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(-130f, -85f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(27.5f, 11.5f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(20f, 0f, p));
        } else {
            // 0.334 makes the last phase end exactly at t = 1, where all six angles return to 0.
            float p = (t - 0.666f) / 0.334f;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(25f, 0f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(10f, 0f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(140f, 0f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(-85f, 0f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(11.5f, 0f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(0f, 0f, p));
        }
        // Zawsze zerujemy ry
        model.f_102810_.f_104204_ = 0f;
        model.f_102808_.f_104204_ = 0f;
        model.f_102811_.f_104204_ = 0f;
        model.f_102812_.f_104204_ = 0f;
        model.f_102813_.f_104204_ = 0f;
        model.f_102814_.f_104204_ = 0f;
    }
    /**
     * Same structure and phase bounds as applyJumpingLeft, but its keyframes are not a
     * sign-flipped copy of the left ones (135 and -210 here against 200 and -130 there), so each
     * side has to be edited on its own.
     */
    private void applyJumpingRight(HumanoidModel<?> model, float t) {
        if (t < 0.333f) {
            float p = t / 0.333f;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(0f, -36.5f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(0f, 15f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(0f, 135f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(0f, -210f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(0f, -15f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(0f, -25f, p));
        } else if (t < 0.666f) {
            float p = (t - 0.333f) / 0.333f;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(-36.5f, -8.25f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(15f, 10f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(135f, 110f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(-210f, -152.5f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(-15f, -2.5f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(-25f, -7.5f, p));
        } else {
            float p = (t - 0.666f) / 0.334f;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(-8.25f, 0f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(10f, 0f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(110f, 0f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(-152.5f, 0f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(-2.5f, 0f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(-7.5f, 0f, p));
        }
        // As in applyJumpingLeft, the f_104204_ angle of all six parts is zeroed after whichever
        // phase ran.
        model.f_102810_.f_104204_ = 0f;
        model.f_102808_.f_104204_ = 0f;
        model.f_102811_.f_104204_ = 0f;
        model.f_102812_.f_104204_ = 0f;
        model.f_102813_.f_104204_ = 0f;
        model.f_102814_.f_104204_ = 0f;
    }

    /**
     * Unclamped, which is why a negative t extrapolates before the first keyframe instead of
     * holding at it.
     */
    private float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
