// Stand-in for Forge 47 (not Forge's code): fired when an entity mounts or dismounts another; cancel to refuse.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityMountEvent extends EntityEvent {
	private final Entity mounted;
	private final boolean mounting;

	public EntityMountEvent(Entity mounting, Entity mounted, Level level, boolean isMounting) {
		super(mounting);
		this.mounted = mounted;
		this.mounting = isMounting;
	}

	public boolean isDismounting() {
		return !mounting;
	}

	public Entity getEntityMounting() {
		return getEntity();
	}

	public Entity getEntityBeingMounted() {
		return mounted;
	}
}
