/*
 * Defines two boolean game rules in the MOBS category, doEntitiesExplodeOnImpact and
 * doBlocksExplodeOnImpact, each built from false. Both keys are created when this class
 * initializes.
 */
package net.mcreator.simplesoccer.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimplesoccerModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> DO_ENTITIES_EXPLODE_ON_IMPACT = GameRules.m_46189_("doEntitiesExplodeOnImpact", GameRules.Category.MOBS,
			GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> DO_BLOCKS_EXPLODE_ON_IMPACT = GameRules.m_46189_("doBlocksExplodeOnImpact", GameRules.Category.MOBS,
			GameRules.BooleanValue.m_46250_(false));
}
