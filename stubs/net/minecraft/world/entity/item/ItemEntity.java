// Stand-in for Minecraft 1.20.1 (not the game's code): a dropped item stack.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		m_6034_(x, y, z);
		item = stack;
	}

	public ItemStack m_32055_() {
		return item;
	}

	/**
	 * Here the stack is a plain field; the game keeps it in synced entity data.
	 */
	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag t) {
		item = ItemStack.m_41712_(t.m_128469_("Item"));
	}

	@Override
	protected void m_7380_(CompoundTag t) {
		t.m_128365_("Item", item.m_41739_(new CompoundTag()));
	}
}
