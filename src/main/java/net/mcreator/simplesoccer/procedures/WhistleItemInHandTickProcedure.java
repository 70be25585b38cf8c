/*
 * Lowers whistleCooldown in the entity's persistent data by one per call while it is above 0, and
 * leaves it unchanged once it is 0 or below.
 */
package net.mcreator.simplesoccer.procedures;

import net.minecraft.world.entity.Entity;

public class WhistleItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getPersistentData().m_128459_("whistleCooldown")) > 0) {
			entity.getPersistentData().m_128347_("whistleCooldown", ((entity.getPersistentData().m_128459_("whistleCooldown")) - 1));
		}
	}
}
