/*
 * Shrinks a player while a slide is active, keyed on the SlideCooldown int in the entity's
 * persistent data. Each override lets vanilla compute its value first, then replaces it inside a
 * tick window: eye height 0.7 for ticks 0 to 17 and hitbox height 0.6 for ticks 0 to 19. The tick
 * hook makes the game pick up those sizes every tick.
 */
package net.mcreator.simplesoccer.mixins;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class PlayerSlideMixin {

	// SlideCooldown starts at 61, so the tick into the slide is 61 - cooldown
	@Inject(method = "getStandingEyeHeight", at = @At("RETURN"), cancellable = true)
	private void slideEyeHeight(Pose pose, EntityDimensions dimensions, CallbackInfoReturnable<Float> cir) {
		// Injected at RETURN, so the vanilla eye height stands outside the window; e.g. cooldown
		// 50 gives tick 11 and 0.7, while cooldown 43 gives tick 18 and the vanilla value.
		Entity self = (Entity) (Object) this;
		int cooldown = self.getPersistentData().m_128451_("SlideCooldown");
		// Zero or below means no slide is active, so the override is skipped.
		if (cooldown <= 0)
			return;
		int tick = 61 - cooldown;
		if (tick >= 0 && tick < 18)
			cir.setReturnValue(0.7F);
	}

	@Inject(method = "getDimensions", at = @At("RETURN"), cancellable = true)
	private void slideHitbox(Pose pose, CallbackInfoReturnable<EntityDimensions> cir) {
		Entity self = (Entity) (Object) this;
		int cooldown = self.getPersistentData().m_128451_("SlideCooldown");
		if (cooldown <= 0)
			return;
		int tick = 61 - cooldown;
		// The window runs two ticks longer than the eye-height window; e.g. cooldown 42 gives tick
		// 19, still shrunk.
		if (tick >= 0 && tick <= 19) {
			EntityDimensions current = cir.getReturnValue();
			// Only the height changes; the width is copied from the vanilla result.
			cir.setReturnValue(EntityDimensions.m_20395_(current.f_20377_, 0.6F));
		}
	}

	@Inject(method = "tick", at = @At("TAIL"))
	private void slideRefreshDimensions(CallbackInfo ci) {
		Entity self = (Entity) (Object) this;
		int cooldown = self.getPersistentData().m_128451_("SlideCooldown");
		// The range 1 to 61 matches the 61 that AnimSyncMessage writes when a slide starts.
		if (cooldown > 0 && cooldown <= 61)
			self.m_6210_();
	}
}
