/*
 * Stops a sliding player from entering the crouching or swimming pose during ticks 0 through 21 of
 * a slide, using the same SlideCooldown arithmetic as the slide hitbox.
 */
package net.mcreator.simplesoccer.mixins;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public class PlayerSlideNoCrouchMixin {

	@Inject(method = "canEnterPose", at = @At("HEAD"), cancellable = true)
	private void slideBlockPoses(Pose pose, CallbackInfoReturnable<Boolean> cir) {
		Entity self = (Entity) (Object) this;
		// The mixin targets every Entity, so non-players return here and keep vanilla behaviour.
		if (!(self instanceof Player))
			return;
		int cooldown = self.getPersistentData().m_128451_("SlideCooldown");
		if (cooldown <= 0)
			return;
		int tick = 61 - cooldown;
		// Returning false at HEAD skips the vanilla check, e.g. cooldown 40 gives tick 21, still
		// blocked; other poses fall through.
		if (tick >= 0 && tick <= 21 && (pose == Pose.CROUCHING || pose == Pose.SWIMMING))
			cir.setReturnValue(false);
	}
}
