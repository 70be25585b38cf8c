package net.mcreator.simplesoccer.item;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Ordered list of guide book content pages. Edit this list (add, remove, or
 * reorder entries) to change which pages appear in the book's UI and which
 * chapter number each page shows. The cover is fixed and is not part of this
 * list.
 */
public class GuidePages {

	/**
	 * Every guide texture lives under simplesoccer:textures/screens/.
	 */
	private static ResourceLocation tex(String file) {
		return new ResourceLocation("simplesoccer", "textures/screens/" + file);
	}

	/** Every content page, in the order they appear in the book — edit here to add/remove/reorder. */
	public static List<GuidePageLayout> all() {
		// Builds new layout objects on every call; GuideBookScreen calls it once per screen.
		// Position in this list sets the page number. Each builder hard-codes its "Chapter N:"
		// label, so reordering here does not renumber chapters.
		return List.of(
				page1Balls(),
				page2Powershot(),
				page3Equipment(),
				page4DynamicJersey(),
				page5RefereeProps(),
				page6TheTrainer()
		);
	}

	// Chapter 1: Balls — each ball with its description, plus their crafting recipes.
	private static GuidePageLayout page1Balls() {
		return new RecipePageLayout(
				"Chapter 1:",
				"Balls",
				List.of(
						new RecipePageLayout.Entry("Classic Ball", tex("ballgui.png"), 40,
								"The classic Balck and White ball."),
						new RecipePageLayout.Entry("Trionda Ball", tex("triondagui.png"), 40,
								"The Official 2026 Fifa World Cup match ball.")
				),
				List.of(tex("classicballrecipe.png"), tex("triondaballrecipe.png")),
				118, 56
		);
	}

	// Chapter 2: Powershot — left side holds text plus the "press R" key artwork,
	// right side lists the charge levels next to a progression graphic.
	private static GuidePageLayout page2Powershot() {
		// The key image is 116x43. The five progression labels share the 16x120 strip, giving one
		// 24px row per label; adding or removing labels changes the row height.
		return new PowershotPageLayout(
				"Chapter 2:",
				"Powershot",
				"Hold R to Charge",
				tex("powershotkey.png"),
				116, 43,
				List.of(
						"No Power ------------>",
						"Quarter Power ------->",
						"Half Power ---------->",
						"Three-quarter Power ->",
						"Full Power ---------->"
				),
				tex("powerchain.png"), 16, 120
		);
	}

	private static GuidePageLayout page3Equipment() {
		return new RecipePageLayout(
				"Chapter 3:",
				"Equipment",
				List.of(
						new RecipePageLayout.Entry("Gloves", tex("glovescombined.png"), 44, 36,
								"Blue and Red Gloves. Press Z to jump Left and C to jump Right"),
						new RecipePageLayout.Entry("Boots", tex("bootscombined.png"), 40,
								"Just cosmetic. Lime and Magenta variants")
				),
				List.of(tex("glovesrecipecombined.png"), tex("bootsrecipecombined.png")),
				118, 56
		);
	}

	// Chapter 4: Dynamic Jersey — left side is the jersey editing GUI screenshot
	// with a short description, right side is the crafting recipe.
	private static GuidePageLayout page4DynamicJersey() {
		// The 120x76 screenshot is shrunk, keeping its aspect ratio, if the caption leaves too
		// little room above the bottom margin. The 118x56 recipe image is drawn at full size.
		return new DynamicJerseyPageLayout(
				"Chapter 4:",
				"Dynamic Jersey",
				"The painting GUI for jerseys",
				tex("dynamicjerseyeditinggui.png"),
				120, 76,
				tex("jerseycraftingrecipe.png"),
				118, 56,
				"You can use any wool or dye"
		);
	}

	// Chapter 5: Referee Props — the card set (both yellow and red card items in one
	// layout entry) plus the whistle.
	private static GuidePageLayout page5RefereeProps() {
		return new RecipePageLayout(
				"Chapter 5:",
				"Referee Props",
				List.of(
						new RecipePageLayout.Entry("Cards", List.of(tex("yellowcarditem.png"), tex("redcarditem.png")), 18, 44,
								"Yellow and Red cards to play as referee!"),
						new RecipePageLayout.Entry("Whistle", tex("whistleitem.png"), 44, 35,
								"It makes a whistle sound")
				),
				List.of(tex("cardsrecipecombined.png"), tex("whistlerecipe.png")),
				118, 56
		);
	}

	// Chapter 6: The Trainer — the villager and his notepad workstation.
	private static GuidePageLayout page6TheTrainer() {
		return new TrainerPageLayout(
				"Chapter 6:",
				"The Trainer",
				tex("trainervillager.png"),
				44, 90,
				"This guy sells football stuff",
				"The Notepad is his workstation",
				tex("notepaditem.png"),
				52, 78
		);
	}

}
