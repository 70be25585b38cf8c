/*
 * Lays timed poses over the humanoid model of each player after its normal pose has been set up,
 * driven by countdown values and flags kept in the player's persistent data. onSetupAnim runs on
 * each setupAnim call, returns early for non-players, and then passes the model and tag through
 * four handlers in a fixed order. Each handler turns its countdown into an elapsed tick and
 * ignores ticks outside its window. It then either scales the tick to a fraction or passes it raw
 * to pose methods, which interpolate keyframe angles in degrees and convert them to radians. Parts
 * assigned with = lose both the model's own pose and any earlier handler's result, while += adds
 * on top, so a later handler wins wherever it assigns.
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

/**
 * Injected into HumanoidModel so the method below runs inside that class. Nothing here keeps state
 * between calls; all timing comes from the entity's tag.
 */
@Mixin(HumanoidModel.class)
public class PlayerAnimationsMixin {

    /**
     * Runs at the tail of setupAnim, after the model has computed its own pose, so the handlers
     * can replace or add to it. Only the entity argument is read, so the poses step with the
     * stored counters rather than with ageInTicks or limb swing.
     */
    @Inject(method = "setupAnim", at = @At("TAIL"))
    private void onSetupAnim(LivingEntity entity, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        // Any other living entity drawn with this model keeps its unchanged pose.
        if (!(entity instanceof Player player))
            return;

        CompoundTag data = player.getPersistentData();
        // The cast goes through Object because the mixin class is not declared as a HumanoidModel
        // subtype. At run time, this is the model instance being set up.
        HumanoidModel<?> model = (HumanoidModel<?>) (Object) this;

        // Order matters. An active slide assigns every x, y and z rotation of all six parts, so it
        // replaces whatever kick, jump or kiss set there, but its position offsets still add.
        handleKick(model, data);
        handleJump(model, data);
        handleKiss(model, data);
        handleSlide(model, data);
    }

    /**
     * The elapsed tick is 15 minus the cooldown, so a cooldown of 15 is the first frame. The head
     * window lasts 8 ticks and the leg windows 12; after that the counter keeps falling but
     * nothing is added. A zero or negative cooldown leaves the pose untouched.
     */
    private void handleKick(HumanoidModel<?> model, CompoundTag data) {
        int cooldown = data.m_128451_("BallHitCooldown");
        if (cooldown <= 0)
            return;

        boolean headHit = data.m_128471_("BallHeadHit");
        boolean rightLeg = data.m_128471_("BallRightLegHit");
        boolean leftLeg = data.m_128471_("BallLeftLegHit");

        // The flags are tested head first, then right, then left, so only one kick plays even if
        // several flags are set.
        if (headHit) {
            int animTick = 15 - cooldown;
            if (animTick > 8)
                return;
            // Example: cooldown 9 gives animTick 6 and t = 0.75, which lands in the second head
            // phase.
            float t = animTick / 8.0F;
            applyHeadKick(model, t);
        } else if (rightLeg) {
            int animTick = 15 - cooldown;
            if (animTick > 12)
                return;
            float t = animTick / 12.0F;
            applyRightFootKick(model, t);
        } else if (leftLeg) {
            int animTick = 15 - cooldown;
            if (animTick > 12)
                return;
            float t = animTick / 12.0F;
            applyLeftFootKick(model, t);
        }
    }

    /**
     * Uses two phases. Up to t = 0.555 the offsets rise from 0, and after that they swing to the
     * end values, with p rescaled to 0–1 in each phase. With the 8-tick window, ticks 0–4 fall in
     * phase one (4/8 = 0.5) and ticks 5–8 in phase two. Every offset is added to the existing
     * pose.
     */
    private void applyHeadKick(HumanoidModel<?> model, float t) {
        if (t < 0.555F) {
            float p = t / 0.555F;
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(0, -60, p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(0, -15, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(0, -15, p));
        } else {
            // Example: t = 0.75 gives p = 0.195 / 0.445 ≈ 0.438, so f_102808_ x gains −60 + 117.5
            // × 0.438 ≈ −8.5 degrees.
            float p = (t - 0.555F) / 0.445F;
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(-60, 57.5f, p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(-15, 15, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(-15, 15, p));
        }
    }

    /**
     * Uses three phases with bounds at 0.357 and 0.643; their lengths 0.357, 0.286 and 0.357
     * rescale each p to 0–1. Over 12 ticks, ticks 0–4 fall in the first phase, 5–7 in the second
     * and 8–12 in the third. At tick 12, t = 1 and every offset returns to 0. Each phase starts at
     * the values the previous one ended with, so the pose does not jump at the bounds.
     */
    private void applyRightFootKick(HumanoidModel<?> model, float t) {
        if (t < 0.357F) {
            float p = t / 0.357F;
            // The f_102810_ y rotation is assigned and so replaces the model's own value; every
            // other part here adds an offset.
            model.f_102810_.f_104204_ = (float) Math.toRadians(lerp(0, 5f, p));
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(0, 15f, p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(0, -60.6694f, p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(0, -9.6171f, p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(0, 11.8296f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(0, 86.2831f, p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(0, 14.1151f, p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(0, -1.1887f, p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(0, 45f, p));
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(0, -10f, p));
        } else if (t < 0.643F) {
            // Example: t = 0.5 gives p = 0.143 / 0.286 = 0.5, so f_102811_ x gains (−60.6694 +
            // 72.0278) / 2 ≈ 5.68 degrees.
            float p = (t - 0.357F) / 0.286F;
            model.f_102810_.f_104204_ = (float) Math.toRadians(lerp(5f, -7.22f, p));
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(15f, 15f, p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(-60.6694f, 72.0278f, p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(-9.6171f, -4.8634f, p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(11.8296f, 10.2666f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(86.2831f, -61.2169f, p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(14.1151f, 14.1151f, p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(-1.1887f, -1.1887f, p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(45f, -75f, p));
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(-10f, 10f, p));
        } else {
            float p = (t - 0.643F) / 0.357F;
            model.f_102810_.f_104204_ = (float) Math.toRadians(lerp(-7.22f, 0f, p));
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(15f, 0f, p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(72.0278f, 0f, p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(-4.8634f, 0f, p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(10.2666f, 0f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(-61.2169f, 0f, p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(14.1151f, 0f, p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(-1.1887f, 0f, p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(-75f, 0f, p));
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(10f, 0f, p));
        }
    }

    /**
     * Keeps the same timing as applyRightFootKick. f_102811_ takes the f_102812_ values from that
     * method with y and z negated, and the reverse. The f_102813_ and f_102814_ keyframes are
     * swapped, and the f_102810_ y values are negated.
     */
    private void applyLeftFootKick(HumanoidModel<?> model, float t) {
        if (t < 0.357F) {
            float p = t / 0.357F;
            model.f_102810_.f_104204_ = (float) Math.toRadians(lerp(0, -5f, p));
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(0, 15f, p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(0, 86.2831f, p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(0, -14.1151f, p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(0, 1.1887f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(0, -60.6694f, p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(0, 9.6171f, p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(0, -11.8296f, p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(0, -10f, p));
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(0, 45f, p));
        } else if (t < 0.643F) {
            float p = (t - 0.357F) / 0.286F;
            model.f_102810_.f_104204_ = (float) Math.toRadians(lerp(-5f, 7.22f, p));
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(15f, 15f, p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(86.2831f, -61.2169f, p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(-14.1151f, -14.1151f, p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(1.1887f, 1.1887f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(-60.6694f, 72.0278f, p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(9.6171f, 4.8634f, p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(-11.8296f, -10.2666f, p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(-10f, 10f, p));
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(45f, -75f, p));
        } else {
            float p = (t - 0.643F) / 0.357F;
            model.f_102810_.f_104204_ = (float) Math.toRadians(lerp(7.22f, 0f, p));
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(15f, 0f, p));
            model.f_102811_.f_104203_ += (float) Math.toRadians(lerp(-61.2169f, 0f, p));
            model.f_102811_.f_104204_ += (float) Math.toRadians(lerp(-14.1151f, 0f, p));
            model.f_102811_.f_104205_ += (float) Math.toRadians(lerp(1.1887f, 0f, p));
            model.f_102812_.f_104203_ += (float) Math.toRadians(lerp(72.0278f, 0f, p));
            model.f_102812_.f_104204_ += (float) Math.toRadians(lerp(4.8634f, 0f, p));
            model.f_102812_.f_104205_ += (float) Math.toRadians(lerp(-10.2666f, 0f, p));
            model.f_102813_.f_104203_ += (float) Math.toRadians(lerp(10f, 0f, p));
            model.f_102814_.f_104203_ += (float) Math.toRadians(lerp(-75f, 0f, p));
        }
    }

    /**
     * The elapsed tick is 35 minus the cooldown, and the window is 15 ticks, covering cooldown 35
     * down to 20. The flags are read before the cooldown check, but they are only used once the
     * window holds.
     */
    private void handleJump(HumanoidModel<?> model, CompoundTag data) {
        int cooldown = data.m_128451_("JumpCooldown");
        boolean jumpingLeft = data.m_128471_("JumpingLeft");
        boolean jumpingRight = data.m_128471_("JumpingRight");

        if (cooldown <= 0)
            return;

        int animTick = 35 - cooldown;
        if (animTick > 15)
            return;

        // Example: cooldown 27 gives animTick 8 and t ≈ 0.533, which falls in the middle phase.
        float t = animTick / 15.0F;

        // The left flag takes priority if both are set.
        if (jumpingLeft) {
            applyJumpingLeft(model, t);
        } else if (jumpingRight) {
            applyJumpingRight(model, t);
        }
    }

    /**
     * Uses three near-equal thirds. Over 15 ticks, ticks 0–4 fall in the first, 5–9 in the second,
     * and 10–15 in the last; tick 5 (0.3333) is just past 0.333, so its p is about 0.001. These
     * rotations are assigned, replacing the z rotation of all six parts and the x rotation of
     * f_102810_. Example: t ≈ 0.533 gives p ≈ 0.602 and f_102811_ z ≈ 200 − 60 × 0.602 ≈ 163.9
     * degrees.
     */
    private void applyJumpingLeft(HumanoidModel<?> model, float t) {
        if (t < 0.333F) {
            float p = t / 0.333F;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(0, 50f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(0, 15f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(0, 200f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(0, -130f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(0, 27.5f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(0, 20f, p));
        } else if (t < 0.666F) {
            float p = (t - 0.333F) / 0.333F;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(50f, 25f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(15f, 10f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(200f, 140f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(-130f, -85f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(27.5f, 11.5f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(20f, 0f, p));
        } else {
            float p = (t - 0.666F) / 0.334F;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(25f, 0f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(10f, 0f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(140f, 0f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(-85f, 0f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(11.5f, 0f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(0f, 0f, p));
        }
        // Zeroing the y rotation of all six parts clears any turn from the model's own pose and
        // the f_102810_ y value set by the kick handler.
        model.f_102810_.f_104204_ = 0f;
        model.f_102808_.f_104204_ = 0f;
        model.f_102811_.f_104204_ = 0f;
        model.f_102812_.f_104204_ = 0f;
        model.f_102813_.f_104204_ = 0f;
        model.f_102814_.f_104204_ = 0f;
    }

    /**
     * Uses the same timing and structure as applyJumpingLeft with its own keyframes. Every value
     * reaches 0 at t = 1.
     */
    private void applyJumpingRight(HumanoidModel<?> model, float t) {
        if (t < 0.333F) {
            float p = t / 0.333F;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(0, -36.5f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(0, 15f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(0, 135f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(0, -210f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(0, -15f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(0, -25f, p));
        } else if (t < 0.666F) {
            float p = (t - 0.333F) / 0.333F;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(-36.5f, -8.25f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(15f, 10f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(135f, 110f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(-210f, -152.5f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(-15f, -2.5f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(-25f, -7.5f, p));
        } else {
            float p = (t - 0.666F) / 0.334F;
            model.f_102808_.f_104205_ = (float) Math.toRadians(lerp(-8.25f, 0f, p));
            model.f_102810_.f_104203_ = (float) Math.toRadians(lerp(10f, 0f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(110f, 0f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(-152.5f, 0f, p));
            model.f_102813_.f_104205_ = (float) Math.toRadians(lerp(-2.5f, 0f, p));
            model.f_102814_.f_104205_ = (float) Math.toRadians(lerp(-7.5f, 0f, p));
        }
        model.f_102810_.f_104204_ = 0f;
        model.f_102808_.f_104204_ = 0f;
        model.f_102811_.f_104204_ = 0f;
        model.f_102812_.f_104204_ = 0f;
        model.f_102813_.f_104204_ = 0f;
        model.f_102814_.f_104204_ = 0f;
    }

    /**
     * The elapsed tick is 60 minus the counter, and the window is 40 ticks, covering counter 60
     * down to 20.
     */
    private void handleKiss(HumanoidModel<?> model, CompoundTag data) {
        int kissCooldown = data.m_128451_("KissingCup");
        if (kissCooldown <= 0)
            return;

        int kissAnimTick = 60 - kissCooldown;
        if (kissAnimTick > 40)
            return;

        // hold the raised pose for the first 20 ticks, then ease back out
        float kt;
        if (kissAnimTick <= 20) {
            kt = 0.5f;
        } else {
            // Ticks 21–40 map linearly to kt from 0.525 to 1.0; for example, tick 30 gives 0.5 +
            // 10 / 20 × 0.5 = 0.75. Together with the held 0.5, applyKissingCup therefore gets t
            // from 0.5 to 1 from this caller, starting at its full raised pose.
            kt = 0.5f + (kissAnimTick - 20) / 20.0F * 0.5f;
        }

        applyKissingCup(model, kt);
    }

    /**
     * The peak is at t = 0.5. The first half moves toward the peak angles, and the second half
     * eases them back to 0. Only f_102808_ x is added; the arm rotations are assigned, replacing
     * the model's own. Example: t = 0.75 gives p = 0.5, so f_102811_ becomes −56, −14 and 5.5
     * degrees on x, y and z.
     */
    private void applyKissingCup(HumanoidModel<?> model, float t) {
        if (t < 0.50F) {
            float p = t / 0.50F;
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(0, -40, p));
            model.f_102811_.f_104203_ = (float) Math.toRadians(lerp(0, -112, p));
            model.f_102811_.f_104204_ = (float) Math.toRadians(lerp(0, -28, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(0, 11, p));
            model.f_102812_.f_104203_ = (float) Math.toRadians(lerp(0, -112, p));
            model.f_102812_.f_104204_ = (float) Math.toRadians(lerp(0, 28, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(0, -11, p));
        } else {
            float p = (t - 0.50F) / 0.50F;
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(-40, 0, p));
            model.f_102811_.f_104203_ = (float) Math.toRadians(lerp(-112, 0, p));
            model.f_102811_.f_104204_ = (float) Math.toRadians(lerp(-28, 0, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(11, 0, p));
            model.f_102812_.f_104203_ = (float) Math.toRadians(lerp(-112, 0, p));
            model.f_102812_.f_104204_ = (float) Math.toRadians(lerp(28, 0, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(-11, 0, p));
        }
        // Clears any y rotation that the model or an earlier handler gave f_102810_ and f_102808_.
        model.f_102810_.f_104204_ = 0f;
        model.f_102808_.f_104204_ = 0f;
    }

    private void handleSlide(HumanoidModel<?> model, CompoundTag data) {
        int cooldown = data.m_128451_("SlideCooldown");
        if (cooldown <= 0)
            return;

        // The elapsed tick is 61 minus the cooldown, so the animation plays for cooldown 61 down
        // to 40. A counter above 61 gives a negative tick, which the check below rejects.
        float animTick = 61 - cooldown;

        if (animTick < 0 || animTick > 21)
            return;

        applySlide(model, animTick);
    }

    /**
     * Takes the raw tick rather than a fraction and samples each angle table through kf, all in
     * degrees. Every table starts and ends at 0, so the pose begins and ends at rest. Each table
     * must have as many entries as the shared times.
     */
    private void applySlide(HumanoidModel<?> model, float tick) {
        float[] times = { 0f, 5f, 10f, 15f, 21f };
        float bodyRotX = kf(tick, times, new float[] { 0f, -65f, -65f, -65f, 0f });
        // bodyRotX is added to the x rotation of all six parts as a common tilt. Example: at tick
        // 12.5, bodyRotX is −65 and torsoRotX is 21.25, so f_102810_ x ends at −43.75 degrees in
        // radians.
        float rootRad = (float) Math.toRadians(bodyRotX);

        float torsoRotX = kf(tick, times, new float[] { 0f, 0f, 10f, 32.5f, 0f });
        float headRotX = kf(tick, times, new float[] { 0f, 37.5f, 37.5f, 57.5f, 0f });
        float rArmRotX = kf(tick, times, new float[] { 0f, 132.5f, 133.49f, 88.49f, 0f });
        float rArmRotY = kf(tick, times, new float[] { 0f, 0f, -11f, -11f, 0f });
        float rArmRotZ = kf(tick, times, new float[] { 0f, 0f, -10.26f, -10.26f, 0f });
        float lArmRotX = kf(tick, times, new float[] { 0f, -15f, -15f, 47.5f, 0f });
        float rLegRotX = kf(tick, times, new float[] { 0f, -32.4f, -37.4f, -22.4f, 0f });
        float rLegRotY = kf(tick, times, new float[] { 0f, 2.68f, 2.68f, 2.68f, 0f });
        float rLegRotZ = kf(tick, times, new float[] { 0f, 4.22f, 4.22f, 4.22f, 0f });
        float lLegRotX = kf(tick, times, new float[] { 0f, -25f, -25f, -17.5f, 0f });

        // every part is tilted by the shared root rotation plus its own offset
        model.f_102810_.f_104203_ = rootRad + (float) Math.toRadians(torsoRotX);
        model.f_102808_.f_104203_ = rootRad + (float) Math.toRadians(headRotX);
        model.f_102811_.f_104203_ = rootRad + (float) Math.toRadians(rArmRotX);
        model.f_102812_.f_104203_ = rootRad + (float) Math.toRadians(lArmRotX);
        model.f_102813_.f_104203_ = rootRad + (float) Math.toRadians(rLegRotX);
        model.f_102814_.f_104203_ = rootRad + (float) Math.toRadians(lLegRotX);

        // Only f_102811_ and f_102813_ get their own y and z angles. The other parts are zeroed
        // below, so nothing from the model's pose or earlier handlers remains on those axes.
        model.f_102811_.f_104204_ = (float) Math.toRadians(rArmRotY);
        model.f_102811_.f_104205_ = (float) Math.toRadians(rArmRotZ);
        model.f_102813_.f_104204_ = (float) Math.toRadians(rLegRotY);
        model.f_102813_.f_104205_ = (float) Math.toRadians(rLegRotZ);

        model.f_102812_.f_104204_ = 0f;
        model.f_102812_.f_104205_ = 0f;
        model.f_102814_.f_104204_ = 0f;
        model.f_102814_.f_104205_ = 0f;
        model.f_102810_.f_104204_ = 0f;
        model.f_102810_.f_104205_ = 0f;
        model.f_102808_.f_104204_ = 0f;
        model.f_102808_.f_104205_ = 0f;

        // position offsets fade in and out, ending before the rotations do
        float hold = kf(tick, new float[] { 0f, 5f, 10f, 15f, 18f }, new float[] { 0f, 1f, 1f, 1f, 0f });
        if (tick >= 18f)
            hold = 0f;
        // Example: at tick 16.5, hold is 0.5, giving legsUp 2.5, legsBack −4.5 and armsBack 1.
        float legsUp = 5f * hold;
        float legsBack = -9f * hold;
        float armsBack = 2f * hold;

        // The offsets add to the position the parts already hold; legsUp is subtracted from
        // f_104201_.
        model.f_102813_.f_104201_ += -legsUp;
        model.f_102814_.f_104201_ += -legsUp;
        model.f_102813_.f_104202_ += legsBack;
        model.f_102814_.f_104202_ += legsBack;
        model.f_102811_.f_104202_ += armsBack;
        model.f_102812_.f_104202_ += armsBack;
    }

    /**
     * Not clamped, so a t outside 0–1 extrapolates past the endpoints. With equal ends, as in
     * lerp(15f, 15f, p), the result is constant.
     */
    private float lerp(float start, float end, float t) {
        return start + (end - start) * t;
    }

    // linear interpolation between keyframes, clamped to the first and last value
    private float kf(float t, float[] times, float[] values) {
        // Needs times to be strictly increasing and non-empty, with values the same length; equal
        // neighbouring times would divide by zero. Example: kf(12.5, {0, 5, 10, 15, 21}, {0, 0,
        // 10, 32.5, 0}) picks the 10–15 segment with p = 0.5 and returns 21.25.
        if (t <= times[0])
            return values[0];
        if (t >= times[times.length - 1])
            return values[values.length - 1];
        // A t exactly on an inner key matches the earlier segment first, which still returns that
        // key's value.
        for (int i = 0; i < times.length - 1; i++) {
            if (t >= times[i] && t <= times[i + 1]) {
                float p = (t - times[i]) / (times[i + 1] - times[i]);
                return values[i] + (values[i + 1] - values[i]) * p;
            }
        }
        // Reached only when none of the comparisons hold, as for a NaN t.
        return values[values.length - 1];
    }
}
