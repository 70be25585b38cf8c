// Stand-in for Minecraft 1.20.1 (not the game's code): lingering potion cloud (only its type matters to the mod).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
		f_19794_ = true;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag t) {
	}

	@Override
	protected void m_7380_(CompoundTag t) {
	}
}
