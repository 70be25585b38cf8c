/*
 * Checks the guide book screen and the whistle by putting each item in both players' main hands
 * and using it through the client's game mode, then reading either what the opened screen draws or
 * how many whistle sounds the server level holds. drawn renders the screen once into a fresh
 * GuiGraphics and turns its blits and strings into strings that are easy to compare.
 */
package net.mcreator.simplesoccer;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.simplesoccer.init.SimplesoccerModItems;
import net.mcreator.simplesoccer.init.SimplesoccerModSounds;
import net.mcreator.simplesoccer.item.GuideBookScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** The guide book and the whistle. */
class RefereeTest {
	static final Minecraft MC = Minecraft.m_91087_();

	static void useHeld(Item item) {
		// Client and server each get their own stack so both sides see the item held; only the
		// client then uses it.
		Main.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		Main.serverPlayer().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
		MC.f_91072_.useItem(Main.player(), InteractionHand.MAIN_HAND);
	}

	/** What the screen draws: "file x,y wxh" per image, "text@x,y" per string. */
	static List<String> drawn(Screen s) {
		GuiGraphics g = new GuiGraphics();
		s.m_88315_(g, 0, 0, 0);
		List<String> out = new ArrayList<>();
		// Everything up to the last slash and the .png suffix is dropped, so a texture path ending
		// in /bookgui.png is listed as bookgui, with its coordinates rounded.
		g.blits.forEach(b -> out.add(b.texture().m_135815_().replaceAll(".*/|\\.png", "") + " " + Math.round(b.x()) + "," + Math.round(b.y()) + " " + Math.round(b.width()) + "x" + Math.round(b.height())));
		g.strings.forEach(t -> out.add(t.text() + "@" + Math.round(t.x()) + "," + Math.round(t.y())));
		return out;
	}

	@Test
	void guideBookOpensOnItsCoverAndPagesThroughSixChapters() {
		Main.start();
		useHeld(SimplesoccerModItems.GUIDE_BOOK.get());
		Screen s = MC.f_91080_;
		assertInstanceOf(GuideBookScreen.class, s);
		List<String> d = drawn(s);
		assertTrue(d.containsAll(List.of("bookguicover 140,30 146x180", "nextpageidle 254,190 14x8")));
		assertTrue(d.stream().noneMatch(x -> x.startsWith("previouspage")));
		// 255,191 lies inside the cover's 14x8 next arrow at 254,190, which turns to chapter 1.
		s.m_6375_(255, 191, 0);
		for (int page = 1; page <= 6; page++) {
			d = drawn(s);
			assertTrue(d.containsAll(List.of("bookgui 67,30 292x180", "Chapter " + page + ":@82,44", "previouspageidle 85,190 14x8")), d.toString());
			assertEquals(page < 6, d.contains("nextpageidle 327,190 14x8"));
			if (page == 1)
				assertTrue(d.containsAll(List.of("ballgui 161,90 40x40", "classicballrecipe 227,75 118x56", "triondagui 161,149 40x40", "triondaballrecipe 227,134 118x56")));
			if (page == 5)
				assertTrue(d.containsAll(List.of("yellowcarditem 161,90 18x44", "redcarditem 183,90 18x44", "cardsrecipecombined 227,75 118x56")));
			// Clicks the spread's next arrow at 327,190; on chapter 6 no arrow is drawn there, so
			// the check below expects the page to stay at 6.
			s.m_6375_(328, 191, 0);
		}
		assertTrue(drawn(s).contains("Chapter 6:@82,44"));
		// 86,191 falls inside the previous arrow at 85,190.
		s.m_6375_(86, 191, 0);
		assertTrue(drawn(s).contains("Chapter 5:@82,44"));
	}

	static long whistles() {
		return Main.serverLevel().sounds.stream().filter(x -> x.sound() == SimplesoccerModSounds.WHISTLE.get()).count();
	}

	@Test
	void whistleBlowsThenWaitsForItsCooldownWhileHeld() {
		Main.start();
		useHeld(SimplesoccerModItems.WHISTLE.get());
		// useHeld has already blown the whistle once, so this immediate second use must add no
		// sound.
		MC.f_91072_.useItem(Main.player(), InteractionHand.MAIN_HAND);
		assertEquals(1, whistles());
		Main.tick(19);
		MC.f_91072_.useItem(Main.player(), InteractionHand.MAIN_HAND);
		assertEquals(1, whistles());
		// Only the 20th tick after the first blow lets the whistle sound again.
		Main.tick();
		MC.f_91072_.useItem(Main.player(), InteractionHand.MAIN_HAND);
		assertEquals(2, whistles());
	}
}
