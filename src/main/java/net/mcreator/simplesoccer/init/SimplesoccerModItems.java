/*
 * Registers every simplesoccer item in one DeferredRegister, mixing three kinds: plain items built
 * with no arguments, armor pieces given an ArmorItem.Type and fresh Properties, and items tied to
 * blocks from SimplesoccerModBlocks. Block-backed entries take their name from the block's id and
 * defer block.get() into the supplier, so the block must already exist when Forge fills the item
 * registry. The two display items follow the same naming but wrap the block in their own class
 * instead of a plain BlockItem.
 */
package net.mcreator.simplesoccer.init;

import net.mcreator.simplesoccer.block.display.LockerDisplayItem;
import net.mcreator.simplesoccer.block.display.StadiumChairDisplayItem;
import net.mcreator.simplesoccer.item.BlueGlovesItem;
import net.mcreator.simplesoccer.item.ClassicSoccerBallItem;
import net.mcreator.simplesoccer.item.CleatsLimeItem;
import net.mcreator.simplesoccer.item.CleatsMagentaItem;
import net.mcreator.simplesoccer.item.DynamicJersey64Item;
import net.mcreator.simplesoccer.item.DynamicJerseyItem;
import net.mcreator.simplesoccer.item.GuideBookItem;
import net.mcreator.simplesoccer.item.RedCardItem;
import net.mcreator.simplesoccer.item.RedGlovesItem;
import net.mcreator.simplesoccer.item.SoccerGoalItemItem;
import net.mcreator.simplesoccer.item.TriondaBallItem;
import net.mcreator.simplesoccer.item.TriondaFinalBallItem;
import net.mcreator.simplesoccer.item.WhistleItem;
import net.mcreator.simplesoccer.item.YellowCardItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimplesoccerModItems {
	/**
	 * This is kept above all handles because each initializer registers through it as the class
	 * loads.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "simplesoccer");
	public static final RegistryObject<Item> CLASSIC_SOCCER_BALL = REGISTRY.register("classic_soccer_ball", () -> new ClassicSoccerBallItem());
	public static final RegistryObject<Item> SOCCER_GOAL_ITEM = REGISTRY.register("soccer_goal_item", () -> new SoccerGoalItemItem());
	public static final RegistryObject<Item> WHISTLE = REGISTRY.register("whistle", () -> new WhistleItem());
	public static final RegistryObject<Item> RED_CARD = REGISTRY.register("red_card", () -> new RedCardItem());
	public static final RegistryObject<Item> YELLOW_CARD = REGISTRY.register("yellow_card", () -> new YellowCardItem());
	public static final RegistryObject<Item> TRIONDA_BALL = REGISTRY.register("trionda_ball", () -> new TriondaBallItem());
	/**
	 * This goes through the block helper, so the item is named after WORLD_CUP's id rather than a
	 * literal, and renaming the block renames its item.
	 */
	public static final RegistryObject<Item> WORLD_CUP = block(SimplesoccerModBlocks.WORLD_CUP);
	public static final RegistryObject<Item> CHAMPIONS_LEAGUE_TROPHY = block(SimplesoccerModBlocks.CHAMPIONS_LEAGUE_TROPHY);
	public static final RegistryObject<Item> PUSKAS = block(SimplesoccerModBlocks.PUSKAS);
	public static final RegistryObject<Item> LIBERTADORES_CUP = block(SimplesoccerModBlocks.LIBERTADORES_CUP);
	public static final RegistryObject<Item> BALLON_DOR = block(SimplesoccerModBlocks.BALLON_DOR);
	public static final RegistryObject<Item> EUROPEAN_CHAMPIONSHIP_TROPHY = block(SimplesoccerModBlocks.EUROPEAN_CHAMPIONSHIP_TROPHY);
	public static final RegistryObject<Item> THE_BEST_FIFA = block(SimplesoccerModBlocks.THE_BEST_FIFA);
	public static final RegistryObject<Item> GOLDEN_BOOT = block(SimplesoccerModBlocks.GOLDEN_BOOT);
	/**
	 * Armor handles keep the concrete item type, so callers can reach CleatsLimeItem members
	 * without a cast. The BOOTS or CHESTPLATE slot is chosen by the argument passed here.
	 */
	public static final RegistryObject<CleatsLimeItem> CLEATS_LIME_BOOTS = REGISTRY.register("cleats_lime_boots",
			() -> new CleatsLimeItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<CleatsMagentaItem> CLEATS_MAGENTA_BOOTS = REGISTRY.register("cleats_magenta_boots",
			() -> new CleatsMagentaItem(ArmorItem.Type.BOOTS, new Item.Properties()));
	public static final RegistryObject<RedGlovesItem> RED_GLOVES_CHESTPLATE = REGISTRY.register("red_gloves_chestplate",
			() -> new RedGlovesItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<BlueGlovesItem> BLUE_GLOVES_CHESTPLATE = REGISTRY.register("blue_gloves_chestplate",
			() -> new BlueGlovesItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<DynamicJerseyItem> DYNAMIC_JERSEY_CHESTPLATE = REGISTRY.register("dynamic_jersey_chestplate",
			() -> new DynamicJerseyItem(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> NOTEPAD = block(SimplesoccerModBlocks.NOTEPAD);
	/**
	 * This is registered by hand instead of through block() because it needs LockerDisplayItem.
	 * The name still comes from the block id, and since the item and block registries are
	 * separate, sharing that name causes no collision.
	 */
	public static final RegistryObject<Item> LOCKER = REGISTRY.register(SimplesoccerModBlocks.LOCKER.getId().m_135815_(),
			() -> new LockerDisplayItem(SimplesoccerModBlocks.LOCKER.get(), new Item.Properties()));
	public static final RegistryObject<Item> GUIDE_BOOK = REGISTRY.register("guide_book", () -> new GuideBookItem());
	public static final RegistryObject<DynamicJersey64Item> DYNAMIC_JERSEY_64_CHESTPLATE = REGISTRY.register("dynamic_jersey_64_chestplate",
			() -> new DynamicJersey64Item(ArmorItem.Type.CHESTPLATE, new Item.Properties()));
	public static final RegistryObject<Item> RED_CORNER_FLAG = block(SimplesoccerModBlocks.RED_CORNER_FLAG);
	public static final RegistryObject<Item> BLUE_CORNER_FLAG = block(SimplesoccerModBlocks.BLUE_CORNER_FLAG);
	public static final RegistryObject<Item> YELLOW_CORNER_FLAG = block(SimplesoccerModBlocks.YELLOW_CORNER_FLAG);
	public static final RegistryObject<Item> WHITE_GRASS_POWDER = block(SimplesoccerModBlocks.WHITE_GRASS_POWDER);
	public static final RegistryObject<Item> BIG_WHITE_GRASS_POWDER = block(SimplesoccerModBlocks.BIG_WHITE_GRASS_POWDER);
	public static final RegistryObject<Item> TRIONDA_FINAL_BALL = REGISTRY.register("trionda_final_ball", () -> new TriondaFinalBallItem());
	/**
	 * Same pattern as LOCKER, wrapping the stadium chair block in StadiumChairDisplayItem. Its
	 * supplier runs only when the item registry fires.
	 */
	public static final RegistryObject<Item> STADIUM_CHAIR = REGISTRY.register(SimplesoccerModBlocks.STADIUM_CHAIR.getId().m_135815_(),
			() -> new StadiumChairDisplayItem(SimplesoccerModBlocks.STADIUM_CHAIR.get(), new Item.Properties()));

	/**
	 * Turns a block handle into a plain BlockItem registration. For example, passing NOTEPAD
	 * registers an item keyed by NOTEPAD's id through m_135815_, and its supplier, once Forge runs
	 * it, calls NOTEPAD.get() and wraps the result with new default Properties. Calling this twice
	 * for one block would repeat a name in this register, which DeferredRegister rejects.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
