/*
 * Exercises the wearable items on the client and server players from Main. Gloves make the player
 * dive sideways on Z and C. Cleats make a sprinting player slide when sneaking and draw the model
 * lower. The dynamic jerseys are painted on 32 and 64 cell grids through a painter screen and a
 * name screen, sent to the server, and drawn with their painted texture. Each case restarts with
 * Main.start() and advances both sides with Main.tick(), then reads entity persistent data,
 * motion, stack NBT and the textures the render buffers received. A static listener records the
 * pose translation at the start of player rendering, which drawnY reads back.
 */
package net.mcreator.simplesoccer;

import static net.mcreator.simplesoccer.init.SimplesoccerModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.simplesoccer.init.SimplesoccerModMobEffects;
import net.mcreator.simplesoccer.jersey.*;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Gloves dive, cleats slide, jersey painting, worn pieces drawn. */
class WearTest {
	/**
	 * Colours are ARGB; the texture check further down sees them with the red and blue bytes
	 * swapped.
	 */
	static final int RED = 0xFFC22E28, BLUE = 0xFF2F5FB4, WHITE = 0xFFFFFFFF;
	static final Minecraft MC = Minecraft.m_91087_();

	static CompoundTag data(Entity e) {
		return e.getPersistentData();
	}

	/**
	 * Each side gets its own fresh stack, so the client and server players never share one.
	 */
	static void wear(EquipmentSlot slot, Item item) {
		Main.player().m_8061_(slot, new ItemStack(item));
		Main.serverPlayer().m_8061_(slot, new ItemStack(item));
	}

	/**
	 * A press followed by a release: the KeyMapping stub leaves one pending click that m_90859_
	 * can consume once, while the key itself ends up not held.
	 */
	static void tap(int key) {
		KeyMapping.set(key, true);
		KeyMapping.set(key, false);
	}

	static void assertMotion(double x, double y, double z, Entity e) {
		Vec3 m = e.m_20184_();
		assertArrayEquals(new double[] { x, y, z }, new double[] { m.m_7096_(), m.m_7098_(), m.m_7094_() }, 1e-6);
	}

	@Test
	void glovesDiveToTheSideWithZAndC() {
		for (Supplier<? extends Item> gloves : List.of(RED_GLOVES_CHESTPLATE, BLUE_GLOVES_CHESTPLATE))
			for (int key : new int[] { GLFW.GLFW_KEY_Z, GLFW.GLFW_KEY_C }) {
				Main.start();
				wear(EquipmentSlot.CHEST, gloves.get());
				LocalPlayer p = Main.player();
				tap(key);
				// Facing south (look +z): Z pushes towards +x, C towards -x.
				boolean left = key == GLFW.GLFW_KEY_Z;
				String flag = left ? "JumpingLeft" : "JumpingRight";
				assertMotion(left ? 1 : -1, 0.3, 0, p);
				// The dive and its 35 tick cooldown show on the client before any tick has run.
				assertEquals(35, data(p).m_128459_("JumpCooldown"));
				data(p).m_128379_(flag, false); // so the flag seen below comes from the server
				Main.tick();
				ServerPlayer sp = Main.serverPlayer();
				assertTrue(data(sp).m_128471_(flag) && data(p).m_128471_(flag));
				assertFalse(data(sp).m_128471_(left ? "JumpingRight" : "JumpingLeft"));
				// After one tick the server holds the flag, and its cooldown reads 34, one below
				// the client's starting 35.
				assertEquals(34, data(sp).m_128459_("JumpCooldown"));
				// Eight ticks after the press the powershot effect is still absent; the ninth tick
				// brings it.
				Main.tick(7);
				assertFalse(sp.m_21023_(SimplesoccerModMobEffects.POWERSHOT_EFFECT.get()));
				Main.tick();
				assertTrue(sp.m_21023_(SimplesoccerModMobEffects.POWERSHOT_EFFECT.get()));
			}
	}

	@Test
	void noDiveWithoutGlovesOrWhileSneakingOrFalling() {
		// Case 0 has no gloves; case 1 wears gloves while sneaking, with one tick to let that
		// state settle; case 2 wears gloves while already moving down at 0.5.
		for (int c = 0; c < 3; c++) {
			Main.start();
			LocalPlayer p = Main.player();
			ServerPlayer sp = Main.serverPlayer();
			if (c > 0)
				wear(EquipmentSlot.CHEST, RED_GLOVES_CHESTPLATE.get());
			if (c == 1) {
				p.m_20260_(true);
				Main.tick();
			}
			if (c == 2) {
				p.m_20256_(new Vec3(0, -0.5, 0));
				sp.m_20256_(new Vec3(0, -0.5, 0));
			}
			tap(GLFW.GLFW_KEY_Z);
			Main.tick();
			for (Entity e : List.of(p, sp)) {
				// Neither side may start a dive: the cooldown stays 0 and the left flag stays
				// unset.
				assertEquals(0, data(e).m_128459_("JumpCooldown"), "case " + c);
				assertFalse(data(e).m_128471_("JumpingLeft"), "case " + c);
			}
		}
	}

	static double preY;

	static {
		// Registered once, when the class loads. LOWEST priority makes it run after the other Pre
		// listeners, so it sees their translation. m31 is the y translation of a JOML Matrix4f.
		MinecraftForge.EVENT_BUS.register(new Object() {
			@SubscribeEvent(priority = EventPriority.LOWEST)
			public void pre(RenderPlayerEvent.Pre e) {
				preY = e.getPoseStack().last().pose().m31();
			}
		});
	}

	/** Y the player's model is drawn from once every RenderPlayerEvent.Pre listener ran (the limbs' own animation aside). */
	static double drawnY(LocalPlayer p) {
		// Renders the player at the origin with a fresh pose stack, so any y offset in preY comes
		// from the listeners.
		MC.getEntityRenderDispatcher().render(p, 0, new PoseStack(), MC.renderBuffers().bufferSource());
		return preY;
	}

	@Test
	void cleatsSlideAfterSprintThenSneakAndDrawThePlayerLower() {
		for (Supplier<? extends Item> cleats : List.of(CLEATS_LIME_BOOTS, CLEATS_MAGENTA_BOOTS)) {
			Main.start();
			wear(EquipmentSlot.FEET, cleats.get());
			LocalPlayer p = Main.player();
			double standing = drawnY(p);
			p.m_20256_(new Vec3(0.1, -0.08, 0.05)); // walking on the ground: gravity keeps it pressed down
			p.m_6858_(true);
			Main.tick();
			p.m_20260_(true);
			Main.tick();
			double friction = 0.91f * (0.6f * 0.91f); // the first move in the air, the second on the ground
			// With friction about 0.91 × 0.546 = 0.4969, x ends near 0.3975 and z near 0.1987, so
			// the slide set 0.8 and 0.4 before the two friction steps.
			assertMotion(0.8 * friction, 0.1, 0.4 * friction, p);
			assertEquals(61, data(p).m_128451_("SlideCooldown"));
			// While the cooldown is 61, the model is drawn 0.87 lower than when standing.
			assertEquals(standing - 0.87, drawnY(p), 1e-4);
			// The server learns sprint and sneak one tick later, slides too and sends SLIDE back.
			data(p).m_128405_("SlideCooldown", 0);
			// The client cooldown was zeroed just above, so its nonzero value after this tick can
			// only come from the server's reply; it reads 60, one below the server's 61.
			Main.tick();
			assertEquals(61, data(Main.serverPlayer()).m_128451_("SlideCooldown"));
			assertEquals(60, data(p).m_128451_("SlideCooldown"));
		}
	}

	@Test
	void noSlideInTheAirOrWithoutCleatsAndLowerOnlyFor18Ticks() {
		// Case 0 wears cleats but is placed at y 5, in the air; case 1 stays on the ground without
		// cleats.
		for (int c = 0; c < 2; c++) {
			Main.start();
			LocalPlayer p = Main.player();
			if (c == 0) {
				wear(EquipmentSlot.FEET, CLEATS_LIME_BOOTS.get());
				p.m_6034_(0.5, 5, 0.5);
			}
			p.m_20256_(new Vec3(0.1, -0.08, 0.05));
			p.m_6858_(true);
			Main.tick();
			p.m_20260_(true);
			Main.tick(2);
			assertEquals(0, data(p).m_128451_("SlideCooldown"));
			assertEquals(0, data(Main.serverPlayer()).m_128451_("SlideCooldown"));
		}
		LocalPlayer p = Main.player();
		double standing = drawnY(p);
		// Lowering depends on the cooldown alone: 61 and 44 draw 0.87 lower, while 43 and 1 draw
		// at standing height, so the effect covers the 18 values from 61 down to 44.
		for (int cooldown : new int[] { 61, 44, 43, 1 }) {
			data(p).m_128405_("SlideCooldown", cooldown);
			assertEquals(standing - (cooldown >= 44 ? 0.87 : 0), drawnY(p), 1e-4, "cooldown " + cooldown);
		}
	}

	/** Screen layout of both painters at the 427x240 GUI size. */
	record Grid(int size, int cell, int left, int palette) {
		Grid(int size) {
			// cell is 200/size rounded down, and the grid is centred in the 427 wide screen. For
			// size 32, cell is 6 and the grid 192 wide, so left is (427−192)/2 = 117 and palette
			// is 117+192+10 = 319. Size 64 gives cell 3, the same 192 width and the same offsets.
			this(size, 200 / size, (427 - size * (200 / size)) / 2, (427 - size * (200 / size)) / 2 + size * (200 / size) + 10);
		}

		double x(int cx) {
			return left + cx * cell + cell / 2.0;
		}

		double y(int cy) {
			// Rows start at y 20, and each coordinate is taken at the centre of its cell.
			return 20 + cy * cell + cell / 2.0;
		}

		void pick(Screen s, int dye) {
			// The palette has two columns of 14 px swatches starting at y 20; dye d sits in column
			// d%2, row d/2, and is clicked 6 px inside. Red, ordinal 14, is column 0, row 7: x
			// 325, y 124 on either grid.
			s.m_6375_(palette + dye % 2 * 14 + 6, 20 + dye / 2 * 14 + 6, 0);
		}

		void save(Screen s) {
			// Save sits 30 px right of the palette at y 152; the Cancel button, clicked in another
			// test, is 25 px lower.
			s.m_6375_(palette + 30, 152, 0);
		}
	}

	/** Paints cells (0,0) to (2,0) red by click and drag and (5,5) blue, then saves with the name; returns the painting. */
	static int[] paintAndSave(int size, String name) {
		Screen s = MC.f_91080_;
		Grid g = new Grid(size);
		int[] want = new int[size * size];
		java.util.Arrays.fill(want, WHITE);
		want[0] = want[1] = want[2] = RED;
		want[5 * size + 5] = BLUE;
		g.pick(s, DyeColor.RED.ordinal());
		s.m_6375_(g.x(0), g.y(0), 0);
		// Moving with button 0 down after the press on cell 0 paints cells 1 and 2 too, which is
		// why want has three red cells.
		s.m_7979_(g.x(1), g.y(0), 0, g.cell, 0);
		s.m_7979_(g.x(2), g.y(0), 0, g.cell, 0);
		s.m_6348_(g.x(2), g.y(0), 0);
		g.pick(s, DyeColor.BLUE.ordinal());
		s.m_6375_(g.x(5), g.y(5), 0);
		g.save(s);
		Screen names = MC.f_91080_;
		// Saving on the painter opens the name screen that matches the grid size.
		assertEquals(size == 32 ? JerseyNameScreen.class : Jersey64NameScreen.class, names.getClass());
		for (char ch : name.toCharArray())
			names.m_5534_(ch, 0);
		names.m_6375_(170, 146, 0); // the name screen's Save
		// Saving the name closes everything rather than returning to the painter.
		assertNull(MC.f_91080_);
		return want;
	}

	static int[] pixels(ItemStack stack, int size) {
		return size == 32 ? JerseyNbt.getPixels(stack) : Jersey64Nbt.getPixels(stack);
	}

	static NativeImage texture(ItemStack stack, int size) {
		ResourceLocation id = size == 32 ? JerseyTextureManager.getOrUpdateTexture(stack) : Jersey64TextureManager.getOrUpdateTexture(stack);
		return ((DynamicTexture) MC.m_91097_().m_118506_(id)).m_117991_();
	}

	@Test
	void paintHeldJerseyAndNameIt() {
		for (int size : new int[] { 32, 64 }) {
			Main.start();
			Item jersey = size == 32 ? DYNAMIC_JERSEY_CHESTPLATE.get() : DYNAMIC_JERSEY_64_CHESTPLATE.get();
			// Only the server's hand gets the jersey; one tick passes before the client uses its
			// main hand, which must hold the jersey by then for the painter to open.
			Main.serverPlayer().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(jersey));
			Main.tick();
			MC.f_91072_.useItem(Main.player(), InteractionHand.MAIN_HAND);
			assertEquals(size == 32 ? JerseyPaintScreen.class : Jersey64PaintScreen.class, MC.f_91080_.getClass());
			int[] want = paintAndSave(size, "Team 10");
			Main.tick();
			ItemStack held = Main.player().m_21205_(); // the client's, which it draws
			assertArrayEquals(want, pixels(held, size));
			assertEquals("Team 10", held.m_41786_().getString());
			NativeImage image = texture(held, size);
			// RED 0xFFC22E28 reads back as 0xFF282EC2: the red and blue bytes swap, while alpha
			// and green stay.
			assertEquals(0xFF282EC2, image.m_84985_(2, 0)); // ABGR
			assertEquals(0xFFB45F2F, image.m_84985_(5, 5));
			assertEquals(WHITE, image.m_84985_(3, 0));
		}
	}

	@Test
	void wornJerseySaveBlankNameCancelAndWrongSize() {
		for (int size : new int[] { 32, 64 }) {
			Main.start();
			wear(EquipmentSlot.CHEST, size == 32 ? DYNAMIC_JERSEY_CHESTPLATE.get() : DYNAMIC_JERSEY_64_CHESTPLATE.get());
			ItemStack worn = Main.serverPlayer().m_6844_(EquipmentSlot.CHEST);
			// worn is the server's own chest stack, kept so the test can watch that very stack
			// after each save.
			worn.m_41714_(Component.m_237113_("Old"));
			// Cancel on the name screen goes back to the same painter; Cancel there closes and sends nothing.
			ItemStack mine = Main.player().m_6844_(EquipmentSlot.CHEST);
			if (size == 32)
				JerseyScreenOpener.open(mine);
			else
				Jersey64ScreenOpener.open(mine);
			Screen painter = MC.f_91080_;
			new Grid(size).save(painter);
			// 250,146 is the name screen's Cancel; the painter must come back as the same
			// instance.
			MC.f_91080_.m_6375_(250, 146, 0);
			assertSame(painter, MC.f_91080_);
			// The painter's Cancel is 30 px right of the palette at y 177.
			painter.m_6375_(new Grid(size).palette + 30, 177, 0);
			assertNull(MC.f_91080_);
			// A grid of the wrong size is refused.
			if (size == 32)
				JerseyNetwork.sendSaveDesign(new int[Jersey64Nbt.PIXEL_COUNT], "Bad");
			else
				Jersey64Network.sendSaveDesign(new int[JerseyNbt.PIXEL_COUNT], "Bad");
			// Each size was sent the other size's pixel count, and the server must ignore it: no
			// pixels tag appears and the name stays Old.
			Main.tick();
			assertFalse(worn.m_41784_().m_128441_(size == 32 ? "JerseyPixels" : "Jersey64Pixels"));
			assertEquals("Old", worn.m_41786_().getString());
			// With an empty hand the worn jersey is saved; a blank name clears the old one.
			if (size == 32)
				JerseyScreenOpener.open(mine);
			else
				Jersey64ScreenOpener.open(mine);
			// A name of two spaces counts as blank.
			int[] want = paintAndSave(size, "  ");
			Main.tick();
			assertArrayEquals(want, pixels(worn, size));
			assertFalse(worn.m_41788_());
			// The client's worn copy must carry the same pixels, so the server's change reaches
			// the client.
			assertArrayEquals(want, pixels(Main.player().m_6844_(EquipmentSlot.CHEST), size));
		}
	}

	static List<String> drawnTextures(Runnable render) {
		MultiBufferSource.BufferSource buf = MC.renderBuffers().bufferSource();
		buf.endBatch();
		render.run();
		List<String> out = new ArrayList<>();
		for (RenderType t : buf.types)
			out.add(String.valueOf(t.texture));
		return out;
	}

	@Test
	void wornPiecesDrawWithTheirModelsAndJerseysWithTheirPainting() {
		Main.start();
		LocalPlayer p = Main.player();
		Runnable drawPlayer = () -> MC.getEntityRenderDispatcher().render(p, 0, new PoseStack(), MC.renderBuffers().bufferSource());
		// Each row gives the item, its slot, and the texture file name expected under
		// textures/item.
		Object[][] pieces = { { RED_GLOVES_CHESTPLATE.get(), EquipmentSlot.CHEST, "redgloves" }, { BLUE_GLOVES_CHESTPLATE.get(), EquipmentSlot.CHEST, "bluegloves" },
				{ CLEATS_LIME_BOOTS.get(), EquipmentSlot.FEET, "limecleat" }, { CLEATS_MAGENTA_BOOTS.get(), EquipmentSlot.FEET, "magentacleat" } };
		for (Object[] piece : pieces) {
			// Only the client player is dressed. The blue gloves replace the red in the chest
			// slot, and the jerseys replace them later.
			p.m_8061_((EquipmentSlot) piece[1], new ItemStack((Item) piece[0]));
			assertTrue(drawnTextures(drawPlayer).contains("simplesoccer:textures/item/" + piece[2] + ".png"), (String) piece[2]);
		}
		for (int size : new int[] { 32, 64 }) {
			ItemStack jersey = new ItemStack(size == 32 ? DYNAMIC_JERSEY_CHESTPLATE.get() : DYNAMIC_JERSEY_64_CHESTPLATE.get());
			int[] px = pixels(jersey, size);
			// Cell 7 is set to red and stored back, so the texture id below comes from a painted
			// stack.
			px[7] = RED;
			if (size == 32)
				JerseyNbt.setPixels(jersey, px);
			else
				Jersey64Nbt.setPixels(jersey, px);
			String painted = String.valueOf(size == 32 ? JerseyTextureManager.getOrUpdateTexture(jersey) : Jersey64TextureManager.getOrUpdateTexture(jersey));
			p.m_8061_(EquipmentSlot.CHEST, jersey);
			assertTrue(drawnTextures(drawPlayer).contains(painted), "worn " + size);
			// Held in first person, the jersey must draw with its painted texture and nothing
			// else.
			assertEquals(List.of(painted), drawnTextures(() -> MC.getItemRenderer().renderStatic(jersey, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, 0, 0,
					new PoseStack(), MC.renderBuffers().bufferSource(), null, 0)), "held " + size);
		}
	}
}
