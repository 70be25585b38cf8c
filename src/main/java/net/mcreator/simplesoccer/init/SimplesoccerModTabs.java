/*
 * Defines three creative tabs in a deferred register: the main soccer items, stadium props and
 * trophies. Each tab's builder gets a translatable component, an ItemStack supplier taken from one
 * of its entries, and a lambda that adds entries in the listed order. The tabs are chained with
 * withTabsBefore, so props follow the main tab and trophies follow props. Item and block lookups
 * happen inside suppliers. They therefore resolve only when a tab is built, after the
 * SimplesoccerModItems and SimplesoccerModBlocks entries exist.
 */
package net.mcreator.simplesoccer.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SimplesoccerModTabs {
	/**
	 * Registries.f_279569_ is the registry key this DeferredRegister targets; its entries exist
	 * only after REGISTRY is attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "simplesoccer");
	/**
	 * Every entry in this tab comes straight from SimplesoccerModItems. The two later tabs hold
	 * blocks and pass each one through m_5456_ before adding it.
	 */
	public static final RegistryObject<CreativeModeTab> SIMPLE_SOCCER = REGISTRY.register("simple_soccer", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.simplesoccer.simple_soccer")).m_257737_(() -> new ItemStack(SimplesoccerModItems.CLASSIC_SOCCER_BALL.get())).m_257501_((parameters, tabData) -> {
		tabData.m_246326_(SimplesoccerModItems.CLASSIC_SOCCER_BALL.get());
		tabData.m_246326_(SimplesoccerModItems.TRIONDA_BALL.get());
		tabData.m_246326_(SimplesoccerModItems.TRIONDA_FINAL_BALL.get());
		tabData.m_246326_(SimplesoccerModItems.SOCCER_GOAL_ITEM.get());
		tabData.m_246326_(SimplesoccerModItems.RED_GLOVES_CHESTPLATE.get());
		tabData.m_246326_(SimplesoccerModItems.BLUE_GLOVES_CHESTPLATE.get());
		tabData.m_246326_(SimplesoccerModItems.DYNAMIC_JERSEY_CHESTPLATE.get());
		tabData.m_246326_(SimplesoccerModItems.DYNAMIC_JERSEY_64_CHESTPLATE.get());
		tabData.m_246326_(SimplesoccerModItems.CLEATS_LIME_BOOTS.get());
		tabData.m_246326_(SimplesoccerModItems.CLEATS_MAGENTA_BOOTS.get());
		tabData.m_246326_(SimplesoccerModItems.WHISTLE.get());
		tabData.m_246326_(SimplesoccerModItems.RED_CARD.get());
		tabData.m_246326_(SimplesoccerModItems.YELLOW_CARD.get());
		tabData.m_246326_(SimplesoccerModItems.GUIDE_BOOK.get());
	}).m_257652_());
	/**
	 * Only this tab gets withSearchBar. withTabsBefore needs only SIMPLE_SOCCER's id, which the
	 * RegistryObject holds from registration rather than from the built tab.
	 */
	public static final RegistryObject<CreativeModeTab> SIMPLE_SOCCER_PROPS = REGISTRY.register("simple_soccer_props", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.simplesoccer.simple_soccer_props")).m_257737_(() -> new ItemStack(SimplesoccerModBlocks.LOCKER.get())).m_257501_((parameters, tabData) -> {
		tabData.m_246326_(SimplesoccerModBlocks.STADIUM_CHAIR.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.LOCKER.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.NOTEPAD.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.RED_CORNER_FLAG.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.BLUE_CORNER_FLAG.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.YELLOW_CORNER_FLAG.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.WHITE_GRASS_POWDER.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.BIG_WHITE_GRASS_POWDER.get().m_5456_());
	}).withSearchBar().withTabsBefore(SIMPLE_SOCCER.getId()).m_257652_());
	/**
	 * Follows SIMPLE_SOCCER_PROPS by id, which places trophies last of the three. Its ItemStack
	 * supplier uses the WORLD_CUP block, which ItemStack turns into that block's item.
	 */
	public static final RegistryObject<CreativeModeTab> TROPHIES_AND_AWARDS = REGISTRY.register("trophies_and_awards", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.simplesoccer.trophies_and_awards")).m_257737_(() -> new ItemStack(SimplesoccerModBlocks.WORLD_CUP.get())).m_257501_((parameters, tabData) -> {
		tabData.m_246326_(SimplesoccerModBlocks.WORLD_CUP.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.CHAMPIONS_LEAGUE_TROPHY.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.EUROPEAN_CHAMPIONSHIP_TROPHY.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.LIBERTADORES_CUP.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.BALLON_DOR.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.THE_BEST_FIFA.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.GOLDEN_BOOT.get().m_5456_());
		tabData.m_246326_(SimplesoccerModBlocks.PUSKAS.get().m_5456_());
	}).withTabsBefore(SIMPLE_SOCCER_PROPS.getId()).m_257652_());
}
