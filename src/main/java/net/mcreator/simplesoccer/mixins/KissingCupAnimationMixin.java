/*
 * Holds a pose on players while the int stored under "KissingCup" in their persistent data is in
 * range, applied after HumanoidModel.setupAnim runs. onSetupAnimKiss converts that int into a
 * progress kt. applyKissingCup uses kt to blend f_102811_ and f_102812_ between a raised keyframe
 * and zero, adds an offset to f_102808_.f_104203_, and zeroes two f_104204_ angles.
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
public class KissingCupAnimationMixin {

    @Inject(method = "setupAnim", at = @At("TAIL"))
    private void onSetupAnimKiss(LivingEntity entity, float limbSwing, float limbSwingAmount,
                                  float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        if (!(entity instanceof Player player)) return;

        CompoundTag data = player.getPersistentData();
        int kissCooldown = data.m_128451_("KissingCup");
        if (kissCooldown <= 0) return;

        // With kissAnimTick = 60 - value, any value of 20 or more reaches the pose, while values
        // from 1 to 19 return on the next line.
        int kissAnimTick = 60 - kissCooldown;
        if (kissAnimTick > 40) return; // skończona animacja

        float kt;
        // For kissAnimTick up to 20 (value 40 or more, including values above 60), kt is held at
        // 0.5. From 21 to 40 it climbs toward 1.0; for example, kissAnimTick 30 gives kt 0.75.
        if (kissAnimTick <= 20) {
            kt = 0.5f; // stoi
        } else {
            kt = 0.5f + ((kissAnimTick - 20) / 20.0f) * 0.5f; // wraca
        }

        HumanoidModel<?> model = (HumanoidModel<?>) (Object) this;
        applyKissingCup(model, kt);
    }

    private void applyKissingCup(HumanoidModel<?> model, float t) {
        // Faza 1 (0 → 0.5): podnoszenie
        if (t < 0.5f) {
            float p = t / 0.5f;
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(0f, -40f, p));

            // The arm angles are assigned, overwriting what setupAnim computed, while
            // f_102808_.f_104203_ is added to its existing value.
            model.f_102811_.f_104203_ = (float) Math.toRadians(lerp(0f, -112f, p));
            model.f_102811_.f_104204_ = (float) Math.toRadians(lerp(0f, -28f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(0f,  11f, p));

            model.f_102812_.f_104203_ = (float) Math.toRadians(lerp(0f, -112f, p));
            model.f_102812_.f_104204_ = (float) Math.toRadians(lerp(0f,  28f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(0f, -11f, p));
        }
        // Faza 2 (0.5 → 1.0): powrót
        else {
            // At t = 0.5, p is 0 and the arms sit at the full raised values; kt 0.75 gives p 0.5
            // and sets f_102811_.f_104203_ to -56 degrees.
            float p = (t - 0.5f) / 0.5f;
            model.f_102808_.f_104203_ += (float) Math.toRadians(lerp(-40f, 0f, p));

            model.f_102811_.f_104203_ = (float) Math.toRadians(lerp(-112f, 0f, p));
            model.f_102811_.f_104204_ = (float) Math.toRadians(lerp(-28f, 0f, p));
            model.f_102811_.f_104205_ = (float) Math.toRadians(lerp(11f,  0f, p));

            model.f_102812_.f_104203_ = (float) Math.toRadians(lerp(-112f, 0f, p));
            model.f_102812_.f_104204_ = (float) Math.toRadians(lerp(28f, 0f, p));
            model.f_102812_.f_104205_ = (float) Math.toRadians(lerp(-11f, 0f, p));
        }
        // Both angles are zeroed after either phase, discarding whatever setupAnim left in them.
        model.f_102810_.f_104204_ = 0f;
        model.f_102808_.f_104204_ = 0f;
    }

    private float lerp(float a, float b, float t) {
        return a + (b - a) * t;
    }
}
