/*
 * Unstackable item that opens the guide book screen on the client when used in the air, leaving
 * the stack untouched.
 */
package net.mcreator.simplesoccer.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

public class GuideBookItem extends Item {
	public GuideBookItem() {
		// Stacks are capped at one item.
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// The screen opens only on the client. DistExecutor keeps the opener's client classes from
		// loading on a server.
		if (world.m_5776_())
			DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> GuideBookScreenOpener.open(itemstack));
		// Returns sided success with the same stack.
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
