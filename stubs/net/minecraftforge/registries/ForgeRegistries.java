// Stand-in for Forge 47 (not Forge's code): the game's registries, in the order the loader fires them; vanilla entries the game reads are pre-registered.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
	public static final Map<String, ForgeRegistry<?>> ALL = new LinkedHashMap<>();
	public static final IForgeRegistry<Block> BLOCKS = byName("block");
	public static final IForgeRegistry<Item> ITEMS = byName("item");
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = byName("mob_effect");
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = byName("sound_event");
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = byName("entity_type");
	public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = byName("block_entity_type");
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = byName("menu");

	static {
		byName("creative_mode_tab");
		// Only these vanilla entries exist here, while Forge's registries hold every vanilla
		// block, item, entity type and sound, so any other vanilla key finds nothing, or air for
		// blocks and items.
		vanilla(BLOCKS, "air", Blocks.f_50016_, "stone", Blocks.f_50069_);
		vanilla(ITEMS, "air", Items.f_41852_);
		vanilla(ENTITY_TYPES, "player", EntityType.PLAYER, "armor_stand", EntityType.ARMOR_STAND, "item", EntityType.ITEM, "area_effect_cloud", EntityType.AREA_EFFECT_CLOUD, "potion",
				EntityType.POTION);
		vanilla(SOUND_EVENTS, "item.armor.equip_leather", SoundEvents.f_11678_);
	}

	static <T> ForgeRegistry<T> byName(String name) {
		return (ForgeRegistry<T>) ALL.computeIfAbsent(name, n -> new ForgeRegistry<>(n, n.equals("block") || n.equals("item") ? "air" : null));
	}

	private static void vanilla(IForgeRegistry<?> r, Object... nameValue) {
		for (int i = 0; i < nameValue.length; i += 2)
			((ForgeRegistry<Object>) r).register(new ResourceLocation("minecraft", (String) nameValue[i]), nameValue[i + 1]);
	}
}
