package net.mcreator.simplesoccer.item;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Renders the Simple Soccer guide book: a cover followed by the content pages,
 * with arrow buttons to move between them.
 */
public class GuideBookScreen extends Screen {

	// Cover background
	private static final ResourceLocation COVER_TEXTURE = new ResourceLocation("simplesoccer", "textures/screens/bookguicover.png");
	// Background behind content pages
	private static final ResourceLocation PAGE_TEXTURE = new ResourceLocation("simplesoccer", "textures/screens/bookgui.png");

	// Navigation arrow textures (9x5, drawn scaled to fit the page corners)
	private static final ResourceLocation PREV_IDLE = new ResourceLocation("simplesoccer", "textures/screens/previouspageidle.png");
	private static final ResourceLocation PREV_HOVER = new ResourceLocation("simplesoccer", "textures/screens/previouspagehover.png");
	private static final ResourceLocation NEXT_IDLE = new ResourceLocation("simplesoccer", "textures/screens/nextpageidle.png");
	private static final ResourceLocation NEXT_HOVER = new ResourceLocation("simplesoccer", "textures/screens/nextpagehover.png");

	// Cover art — a ball texture drawn on the cover
	private static final ResourceLocation COVER_BALL_TEXTURE = new ResourceLocation("simplesoccer", "textures/screens/ballgui.png");

	// Cover title — split across two centered lines so it fits the narrow cover
	private static final String COVER_TITLE_LINE1 = "Simple Soccer:";
	private static final String COVER_TITLE_LINE2 = "the basics";
	// Cover title scale (1.0 = standard size)
	private static final float COVER_TITLE_SCALE = 1.0f;
	// Square drawn size (pixels) for the cover ball texture
	private static final int COVER_BALL_SIZE = 64;

	// Source (texture file) dimensions — the cover and page backgrounds use different sizes
	private static final int COVER_TEX_WIDTH = 146;
	private static final int COVER_TEX_HEIGHT = 180;
	private static final int PAGE_TEX_WIDTH = 292;
	private static final int PAGE_TEX_HEIGHT = 180;
	// Scale multiplier applied to each background when drawn on screen (1 = 100%)
	private static final int BOOK_SCALE = 1;
	// On-screen size after scaling
	private static final int COVER_WIDTH = COVER_TEX_WIDTH * BOOK_SCALE;
	private static final int COVER_HEIGHT = COVER_TEX_HEIGHT * BOOK_SCALE;
	private static final int PAGE_WIDTH = PAGE_TEX_WIDTH * BOOK_SCALE;
	private static final int PAGE_HEIGHT = PAGE_TEX_HEIGHT * BOOK_SCALE;

	// Arrow size on screen: 1.5x the 9x5 texture
	private static final int ARROW_TEX_WIDTH = 9;
	private static final int ARROW_TEX_HEIGHT = 5;
	private static final float ARROW_SCALE = 1.5f;
	private static final int ARROW_WIDTH = Math.round(ARROW_TEX_WIDTH * ARROW_SCALE); // 14 px
	private static final int ARROW_HEIGHT = Math.round(ARROW_TEX_HEIGHT * ARROW_SCALE); // 8 px
	private static final int ARROW_MARGIN = 18; // distance from the page's side corners

	private static final int COVER_PAGE = 0;
	private static final int FIRST_CONTENT_PAGE = 1;

	/**
	 * The page list is fixed for the life of this screen. Page n is pages.get(n - 1), because 0 is
	 * the cover.
	 */
	private final List<GuidePageLayout> pages = GuidePages.all();

	/** 0 = cover, 1..n = content pages. */
	private int currentPage = COVER_PAGE;

	/**
	 * Recomputed in init, so the book stays centred after a resize. The cover and content pages
	 * have separate origins because their widths differ.
	 */
	private int coverX, coverY, pageX, pageY;

	private NavButton prevButton, nextButton;

	public GuideBookScreen(ItemStack stack) {
		super(Component.literal("Simple Soccer Guide"));
	}

	@Override
	protected void init() {
		super.init();
		coverX = (this.width - COVER_WIDTH) / 2;
		coverY = (this.height - COVER_HEIGHT) / 2;
		pageX = (this.width - PAGE_WIDTH) / 2;
		pageY = (this.height - PAGE_HEIGHT) / 2;

		// The buttons start at 0,0. updateNavButtons moves them to the corners of whichever
		// background is showing.
		prevButton = new NavButton(0, 0, ARROW_WIDTH, ARROW_HEIGHT, PREV_IDLE, PREV_HOVER, button -> goToPage(currentPage - 1));
		nextButton = new NavButton(0, 0, ARROW_WIDTH, ARROW_HEIGHT, NEXT_IDLE, NEXT_HOVER, button -> goToPage(currentPage + 1));
		addRenderableWidget(prevButton);
		addRenderableWidget(nextButton);
		// Must run after both buttons exist, because it dereferences them.
		updateNavButtons();
	}

	/**
	 * Clamps to 0..pages.size(). With no content pages, only the cover is reachable.
	 */
	private void goToPage(int page) {
		int maxPage = FIRST_CONTENT_PAGE + pages.size() - 1;
		if (page < COVER_PAGE)
			page = COVER_PAGE;
		if (page > maxPage)
			page = maxPage;
		currentPage = page;
		updateNavButtons();
	}

	/**
	 * The arrows follow the visible background because the cover is narrower than a content page.
	 * On a content page: y = pageY + 180 - 8 - 12 = pageY + 160, next x = pageX + 292 - 14 - 18 =
	 * pageX + 260. Arrows are hidden at either end, so the clamp in goToPage is only a fallback.
	 */
	private void updateNavButtons() {
		int maxPage = FIRST_CONTENT_PAGE + pages.size() - 1;
		int areaX = currentPage == COVER_PAGE ? coverX : pageX;
		int areaY = currentPage == COVER_PAGE ? coverY : pageY;
		int areaWidth = currentPage == COVER_PAGE ? COVER_WIDTH : PAGE_WIDTH;
		int areaHeight = currentPage == COVER_PAGE ? COVER_HEIGHT : PAGE_HEIGHT;
		int arrowY = areaY + areaHeight - ARROW_HEIGHT - 12;
		prevButton.setX(areaX + ARROW_MARGIN);
		prevButton.setY(arrowY);
		nextButton.setX(areaX + areaWidth - ARROW_WIDTH - ARROW_MARGIN);
		nextButton.setY(arrowY);
		prevButton.visible = currentPage > COVER_PAGE;
		nextButton.visible = currentPage < maxPage;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		// Drawing order matters: dim background, then the book, then super.render draws the arrow
		// widgets on top.
		this.renderBackground(guiGraphics);
		if (currentPage == COVER_PAGE) {
			renderCover(guiGraphics);
		} else {
			renderContentPage(guiGraphics, pages.get(currentPage - 1));
		}
		super.render(guiGraphics, mouseX, mouseY, partialTick);
	}

	private void renderCover(GuiGraphics guiGraphics) {
		guiGraphics.pose().pushPose();
		// Scale factor at 1.0 — COVER_WIDTH/HEIGHT already include BOOK_SCALE
		guiGraphics.pose().translate(coverX, coverY, 0);
		guiGraphics.pose().scale(1.0f, 1.0f, 1.0f);
		guiGraphics.blit(COVER_TEXTURE, 0, 0, 0, 0, COVER_TEX_WIDTH, COVER_TEX_HEIGHT, COVER_TEX_WIDTH, COVER_TEX_HEIGHT);
		guiGraphics.pose().popPose();

		// Title — two centered lines with a small gap between them
		int titleX = coverX + 73;
		int titleY = coverY + 22;
		guiGraphics.pose().pushPose();
		guiGraphics.pose().translate(titleX, titleY, 0);
		guiGraphics.pose().scale(1.0f, 1.0f, 1.0f);
		guiGraphics.drawCenteredString(this.font, COVER_TITLE_LINE1, 0, 0, 0xFFFFFF);
		guiGraphics.drawCenteredString(this.font, COVER_TITLE_LINE2, 0, this.font.lineHeight + 2, 0xFFFFFF);
		guiGraphics.pose().popPose();

		// Cover ball, drawn below the title
		// 41 = (146 - 64) / 2, which centres the 64px ball horizontally on the cover.
		int ballX = coverX + 41;
		// Skips both title lines (each lineHeight + 2) plus a 14px gap.
		int ballY = titleY + (this.font.lineHeight + 2) * 2 + 14;
		// Blending lets the ball texture's transparent pixels show the cover behind it.
		RenderSystem.enableBlend();
		guiGraphics.blit(COVER_BALL_TEXTURE, ballX, ballY, COVER_BALL_SIZE, COVER_BALL_SIZE, 0, 0, COVER_BALL_SIZE, COVER_BALL_SIZE, COVER_BALL_SIZE, COVER_BALL_SIZE);
	}

	private void renderContentPage(GuiGraphics guiGraphics, GuidePageLayout page) {
		// Background texture drawn 1:1 (1px → 1 screen pixel)
		guiGraphics.pose().pushPose();
		guiGraphics.pose().translate(pageX, pageY, 0);
		guiGraphics.pose().scale(1.0f, 1.0f, 1.0f);
		guiGraphics.blit(PAGE_TEXTURE, 0, 0, 0, 0, PAGE_TEX_WIDTH, PAGE_TEX_HEIGHT, PAGE_TEX_WIDTH, PAGE_TEX_HEIGHT);
		guiGraphics.pose().popPose();
		// Page content draws in PAGE_WIDTH/HEIGHT logical pixels
		page.render(guiGraphics, pageX, pageY, PAGE_WIDTH, PAGE_HEIGHT);
	}

	@Override
	public boolean isPauseScreen() {
		return false;
	}

	/**
	 * Image-only arrow button. It swaps to the hover texture while the mouse is over it and has an
	 * empty message.
	 */
	private static class NavButton extends AbstractWidget {
		private final ResourceLocation idleTexture;
		private final ResourceLocation hoverTexture;
		private final Consumer<NavButton> onPress;

		NavButton(int x, int y, int width, int height, ResourceLocation idleTexture, ResourceLocation hoverTexture, Consumer<NavButton> onPress) {
			super(x, y, width, height, Component.empty());
			this.idleTexture = idleTexture;
			this.hoverTexture = hoverTexture;
			this.onPress = onPress;
		}

		@Override
		protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
			RenderSystem.enableBlend();
			ResourceLocation texture = this.isHovered ? hoverTexture : idleTexture;
			// The texture size is given as the widget size, so the whole 9x5 texture is stretched
			// to the 14x8 widget.
			guiGraphics.blit(texture, getX(), getY(), width, height, 0, 0, width, height, width, height);
		}

		@Override
		public void onClick(double mouseX, double mouseY) {
			// AbstractWidget only dispatches clicks to active, visible widgets, so a hidden arrow
			// never changes the page.
			onPress.accept(this);
		}

		@Override
		protected void updateWidgetNarration(NarrationElementOutput output) {
			this.defaultButtonNarrationText(output);
		}
	}
}
