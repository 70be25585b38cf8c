/*
 * Declares the mod's four sound events in a deferred register under the simplesoccer namespace.
 */
package net.mcreator.simplesoccer.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimplesoccerModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "simplesoccer");
	/**
	 * Each supplier builds its SoundEvent from a ResourceLocation whose path equals the registry
	 * name, so the registered id and the sound's own location match. The supplier runs only when
	 * the register fires, not when the class loads.
	 */
	public static final RegistryObject<SoundEvent> WHISTLE = REGISTRY.register("whistle", () -> SoundEvent.m_262824_(new ResourceLocation("simplesoccer", "whistle")));
	public static final RegistryObject<SoundEvent> BALLKICK2 = REGISTRY.register("ballkick2", () -> SoundEvent.m_262824_(new ResourceLocation("simplesoccer", "ballkick2")));
	public static final RegistryObject<SoundEvent> SLAMLOCKER = REGISTRY.register("slamlocker", () -> SoundEvent.m_262824_(new ResourceLocation("simplesoccer", "slamlocker")));
	public static final RegistryObject<SoundEvent> OPENLOCKER = REGISTRY.register("openlocker", () -> SoundEvent.m_262824_(new ResourceLocation("simplesoccer", "openlocker")));
}
