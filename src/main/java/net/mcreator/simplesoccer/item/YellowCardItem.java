/*
 * A plain item with no behaviour of its own whose stacks hold up to 64.
 */
package net.mcreator.simplesoccer.item;

import net.minecraft.world.item.Item;

public class YellowCardItem extends Item {
	public YellowCardItem() {
		super(new Item.Properties().m_41487_(64));
	}
}
