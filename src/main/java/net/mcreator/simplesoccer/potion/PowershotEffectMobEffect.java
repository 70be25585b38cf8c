/*
 * A beneficial mob effect with a fixed colour and no behaviour of its own.
 */
package net.mcreator.simplesoccer.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class PowershotEffectMobEffect extends MobEffect {
	public PowershotEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13312);
	}
}
