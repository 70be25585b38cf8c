/*
 * Paintable jersey armor piece with the dynamic_jersey_64 material. Its client extension supplies
 * both a worn renderer and a held-item renderer. Using it in the air opens the Jersey64 painting
 * screen on the client for the held stack. The server only returns the stack unchanged.
 */
package net.mcreator.simplesoccer.item;

import java.util.function.Consumer;

import net.mcreator.simplesoccer.client.renderer.DynamicJersey64ArmorRenderer;
import net.mcreator.simplesoccer.jersey.DynamicJersey64ItemRenderer;
import net.mcreator.simplesoccer.jersey.Jersey64ScreenOpener;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.DistExecutor;

public class DynamicJersey64Item extends WearableItem {
	public DynamicJersey64Item(ArmorItem.Type type, Item.Properties properties) {
		super("dynamic_jersey_64", type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Unlike the gloves and cleats, this piece has a held renderer, so getCustomRenderer
		// builds a DynamicJersey64ItemRenderer on its first call and caches it. The worn renderer
		// receives each drawn stack through its currentStack field.
		consumer.accept(new WearableItem.Client(DynamicJersey64ArmorRenderer::new, DynamicJersey64ItemRenderer::new));
	}

	// Right-click opens the painter instead of putting the jersey on.
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// DistExecutor keeps the client-only opener class from loading on a dedicated server. The
		// opener gets the same stack instance that sits in the hand.
		if (world.m_5776_())
			DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> Jersey64ScreenOpener.open(itemstack));
		// Returns sided success with the stack itself, so nothing is consumed.
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
