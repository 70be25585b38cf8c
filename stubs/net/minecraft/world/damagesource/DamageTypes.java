// Stand-in for Minecraft 1.20.1 (not the game's code): damage type keys (GENERIC and PLAYER_ATTACK for the host and tests).
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	private static final ResourceKey<Registry<DamageType>> REG = ResourceKey.m_135788_(new ResourceLocation("damage_type"));
	public static final ResourceKey<DamageType> f_268631_ = key("in_fire"), f_268671_ = key("fall"), f_268722_ = key("drown"),
			f_268450_ = key("lightning_bolt"), f_268482_ = key("dragon_breath"), f_268493_ = key("wither"), f_268641_ = key("wither_skull"),
			f_268565_ = key("explosion"), GENERIC = key("generic"), PLAYER_ATTACK = key("player_attack");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.m_135785_(REG, new ResourceLocation(name));
	}
}
