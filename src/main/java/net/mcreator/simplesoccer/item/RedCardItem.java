/*
 * Plain item with no behaviour of its own, stacking up to 64.
 */
package net.mcreator.simplesoccer.item;

import net.minecraft.world.item.Item;

public class RedCardItem extends Item {
	public RedCardItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
