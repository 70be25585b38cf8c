/*
 * Whistle item that plays the whistle sound when used and hands per-tick work to
 * WhistleItemInHandTickProcedure while it sits in the selected slot. A whistleCooldown value in
 * the player's persistent data gates the sound. This class only ever sets that value to 20; it
 * never lowers it.
 */
package net.mcreator.simplesoccer.item;

import net.mcreator.simplesoccer.procedures.WhistleItemInHandTickProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class WhistleItem extends Item {
	public WhistleItem() {
		super(new Item.Properties().m_41487_(1));
	}

	// Blows only at a whistleCooldown of 0, then starts a 20-tick cooldown on this side.
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The cooldown is read as a double. A missing key reads as 0, so a player who has never
		// blown can blow right away.
		if (entity.getPersistentData().m_128459_("whistleCooldown") == 0) {
			// Only the server plays the sound. With no excluded player, everyone nearby hears it,
			// including the user.
			if (!world.m_5776_())
				world.m_5594_(null, entity.m_20183_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("simplesoccer:whistle")), SoundSource.NEUTRAL, 1, 1);
			// Each side writes its own copy of the player's persistent data. A client whose copy
			// is nonzero therefore skips this branch even if the server's copy has reached 0.
			entity.getPersistentData().m_128347_("whistleCooldown", 20);
		}
		// Returns sided success with the unchanged stack, whether or not the whistle actually
		// blew.
		return InteractionResultHolder.m_19092_(entity.m_21120_(hand), world.m_5776_());
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The tick procedure receives the holding entity only while this stack is the selected
		// one. When the whistle is just carried elsewhere in the inventory, nothing beyond the
		// default tick runs.
		if (selected)
			WhistleItemInHandTickProcedure.execute(entity);
	}
}
