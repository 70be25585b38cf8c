/*
 * Registers the powershot mob effect through a deferred register under the simplesoccer namespace;
 * the entry is created only once REGISTRY is attached to the mod event bus.
 */
package net.mcreator.simplesoccer.init;

import net.mcreator.simplesoccer.potion.PowershotEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimplesoccerModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "simplesoccer");
	public static final RegistryObject<MobEffect> POWERSHOT_EFFECT = REGISTRY.register("powershot_effect", () -> new PowershotEffectMobEffect());
}
