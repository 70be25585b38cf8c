/*
 * Checks that starting the mod registers its content with the Forge registries and the client
 * hooks, and that its creative tabs list their items in a fixed order. The first test reads the
 * public RegistryObject fields of the mod's holder classes by reflection, then checks game rules,
 * key mappings, entity and block entity renderers, layers and the messages of the first network
 * channel. The second test joins each tab's item names into one string per tab, so a single
 * comparison checks both membership and order.
 */
package net.mcreator.simplesoccer;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.simplesoccer.init.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The mod loads and its creative tabs list their items in order. */
class StartTest {
	@Test
	void modLoadsAndRegistersEverything() throws Exception {
		Main.start();
		int entries = 0;
		for (Class<?> c : List.of(SimplesoccerModBlocks.class, SimplesoccerModItems.class, SimplesoccerModEntities.class, SimplesoccerModBlockEntities.class,
				SimplesoccerModMenus.class, SimplesoccerModSounds.class, SimplesoccerModMobEffects.class, SimplesoccerModTabs.class))
			for (Field f : c.getFields())
				if (f.get(null) instanceof RegistryObject<?> ro) {
					Object value = ro.get();
					// The value must be the very instance, compared with ==, stored under its id
					// in at least one Forge registry; the id serves as the failure message.
					assertTrue(ForgeRegistries.ALL.values().stream().anyMatch(r -> r.getValue(ro.getId()) == value), ro.getId().toString());
					entries++;
				}
		// The expected total is 63, so adding or removing an entry in any of the eight classes
		// changes this count.
		assertEquals(17 + 30 + 5 + 2 + 1 + 4 + 1 + 3, entries); // blocks, items, entity types, block entities, menus, sounds, effects, tabs
		assertTrue(GameRules.GAME_RULE_TYPES.containsKey(SimplesoccerModGameRules.DO_BLOCKS_EXPLODE_ON_IMPACT));
		assertTrue(GameRules.GAME_RULE_TYPES.containsKey(SimplesoccerModGameRules.DO_ENTITIES_EXPLODE_ON_IMPACT));
		assertTrue(KeyMapping.ALL.keySet().containsAll(List.of("key.simplesoccer.powershot_key", "key.simplesoccer.jumping_left_kb", "key.simplesoccer.jumping_right_kb", "key.simplesoccer.control")));
		for (RegistryObject<?> type : List.of(SimplesoccerModEntities.SOCCER_GOAL, SimplesoccerModEntities.SOCCER_GOAL_PART, SimplesoccerModEntities.SOCCER_ANIMATED_BALL,
				SimplesoccerModEntities.TRIONDA_ANIMATED_BALL, SimplesoccerModEntities.TRIONDA_FINAL_ANIMATED_BALL))
			assertTrue(EntityRenderDispatcher.PROVIDERS.containsKey(type.get()));
		assertTrue(BlockEntityRenderDispatcher.PROVIDERS.keySet().containsAll(List.of(SimplesoccerModBlockEntities.LOCKER.get(), SimplesoccerModBlockEntities.STADIUM_CHAIR.get())));
		// Counts the layer keys whose text contains the mod id; exactly three must be present.
		assertEquals(3, EntityRenderDispatcher.LAYERS.keySet().stream().filter(l -> l.toString().contains("simplesoccer")).count());
		// Only the first three messages are checked for order; the key and variable messages
		// checked below may sit anywhere in the channel.
		assertEquals(List.of("AnimSyncMessage", "SaveDesignMessage", "SaveDesign64Message"),
				NetworkRegistry.CHANNELS.get(0).messages().stream().limit(3).map(Class::getSimpleName).toList());
		assertTrue(NetworkRegistry.CHANNELS.get(0).messages().stream().map(Class::getSimpleName).toList()
				.containsAll(List.of("PlayerVariablesSyncMessage", "PowershotKeyMessage", "ControlMessage", "JumpingLeftKBMessage", "JumpingRightKBMessage")));
	}

	static String items(RegistryObject<CreativeModeTab> tab) {
		// Each listed stack becomes its item's registry name without the namespace, as the
		// expected strings show, joined by single spaces.
		return tab.get().listItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_()).collect(Collectors.joining(" "));
	}

	@Test
	void creativeTabsListTheirItemsInOrder() {
		Main.start();
		assertEquals("classic_soccer_ball trionda_ball trionda_final_ball soccer_goal_item red_gloves_chestplate blue_gloves_chestplate dynamic_jersey_chestplate "
				+ "dynamic_jersey_64_chestplate cleats_lime_boots cleats_magenta_boots whistle red_card yellow_card guide_book", items(SimplesoccerModTabs.SIMPLE_SOCCER));
		assertEquals("stadium_chair locker notepad red_corner_flag blue_corner_flag yellow_corner_flag white_grass_powder big_white_grass_powder",
				items(SimplesoccerModTabs.SIMPLE_SOCCER_PROPS));
		assertEquals("world_cup champions_league_trophy european_championship_trophy libertadores_cup ballon_dor the_best_fifa golden_boot puskas",
				items(SimplesoccerModTabs.TROPHIES_AND_AWARDS));
		// The props tab must name the main tab as the first entry in its tabsBefore list.
		assertEquals(SimplesoccerModTabs.SIMPLE_SOCCER.getId(), SimplesoccerModTabs.SIMPLE_SOCCER_PROPS.get().tabsBefore.get(0));
	}
}
