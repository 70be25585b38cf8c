// Stand-in for Minecraft 1.20.1 (not the game's code): attribute sets by entity type (Forge's EntityAttributeCreationEvent fills them).
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.ForgeHooks;

public class DefaultAttributes {
	private static final AttributeSupplier LIVING = LivingEntity.m_21183_().m_22265_();

	public static AttributeSupplier m_22297_(EntityType<?> type) {
		AttributeSupplier s = ForgeHooks.getAttributesView().get(type);
		return s != null ? s : LIVING;
	}
}
