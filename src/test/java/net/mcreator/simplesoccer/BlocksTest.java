/*
 * Drives the mod's blocks through a test world, checking the server level and then the client
 * level. start runs before every test and gives fresh server-side objects. place, click and use
 * send a right-click from the client player through the client's game mode, then tick once. Every
 * check therefore sees what a real click produces, including what the server sends back. The tests
 * cover the locker's two-block shape, menu and saving, chair seating and dyeing, powder line
 * links, decoration facing and the trophy kiss.
 */
package net.mcreator.simplesoccer;

import static net.mcreator.simplesoccer.init.SimplesoccerModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.simplesoccer.block.*;
import net.mcreator.simplesoccer.block.entity.LockerTileEntity;
import net.mcreator.simplesoccer.block.entity.StadiumChairTileEntity;
import net.mcreator.simplesoccer.client.gui.LockerGUIScreen;
import net.mcreator.simplesoccer.init.SimplesoccerModSounds;
import net.mcreator.simplesoccer.util.ChairSeatHandler;
import net.mcreator.simplesoccer.world.inventory.LockerGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;

/** Locker, stadium chair, powder lines, placed blocks, trophy kiss. */
class BlocksTest {
	/**
	 * The client's game mode in f_91072_ sends clicks and block breaks as the client player, so
	 * they take the same route to the server as in play.
	 */
	static final Minecraft MC = Minecraft.m_91087_();
	ServerLevel level;
	ServerPlayer sp;

	@BeforeEach
	void start() {
		Main.start();
		// level and sp are read after start, so they belong to the world that start has just built
		// rather than to a previous test's world.
		level = Main.serverLevel();
		sp = Main.serverPlayer();
	}

	/** Right-clicks face of pos with stack in both players' main hands (the player stands at 0.5 0 0.5 facing south), then ticks. */
	void use(ItemStack stack, BlockPos pos, Direction face) {
		// The client player gets a copy and the server player gets the stack itself. A caller can
		// then read its own stack afterwards to see what the server used up, as the dye test does
		// with its count.
		Main.player().m_21008_(InteractionHand.MAIN_HAND, stack.m_41777_());
		sp.m_21008_(InteractionHand.MAIN_HAND, stack);
		// The hit point is always the centre of the block's top, whatever face is passed. For
		// place(item, 2, 2) that is (2.5, 0, 2.5) on block (2, -1, 2).
		BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), face, pos, false);
		MC.f_91072_.useItemOn(Main.player(), InteractionHand.MAIN_HAND, hit);
		// One tick lets the server handle the click and send its result back, so callers can check
		// both levels straight away.
		Main.tick();
	}

	/**
	 * Clicks the top of the floor block at y -1 and returns the server's state at y 0, where the
	 * new block lands; if nothing was placed the result is air.
	 */
	BlockState place(Item item, int x, int z) {
		use(new ItemStack(item), new BlockPos(x, -1, z), Direction.UP);
		return level.m_8055_(new BlockPos(x, 0, z));
	}

	void click(BlockPos pos) {
		// With an empty hand the click uses the block itself rather than an item.
		use(ItemStack.f_41583_, pos, Direction.UP);
	}

	long sounds(RegistryObject<SoundEvent> s) {
		// Counts every recorded play of this sound in the server level, so counts add up over the
		// whole test rather than resetting between clicks.
		return level.sounds.stream().filter(r -> r.sound() == s.get()).count();
	}

	int anim(BlockPos pos) {
		return level.m_8055_(pos).m_61143_(LockerBlock.ANIMATION);
	}

	@Test
	void lockerPlacesTopAndBreaksWhole() {
		BlockPos pos = new BlockPos(2, 0, 2);
		// The player faces south, so a block placed to face the player reports north.
		assertEquals(Direction.NORTH, place(LOCKER.get(), 2, 2).m_61143_(LockerBlock.FACING));
		BlockState top = level.m_8055_(pos.m_7494_());
		assertInstanceOf(LockerTopBlock.class, top.m_60734_());
		assertEquals(Direction.NORTH, top.m_61143_(LockerBlock.FACING));
		// Breaking only the top half must also remove the bottom half.
		MC.f_91072_.destroyBlock(pos.m_7494_());
		Main.tick();
		// Both levels are checked so that the removal is known to have reached the client too.
		for (Level l : new Level[] { level, Main.clientLevel() }) {
			assertTrue(l.m_8055_(pos).m_60795_());
			assertTrue(l.m_8055_(pos.m_7494_()).m_60795_());
		}
		assertTrue(level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(2)).isEmpty()); // no loot tables: no drops
	}

	@Test
	void lockerOpensClosesAndKeepsItems() {
		BlockPos pos = new BlockPos(2, 0, 2);
		place(LOCKER.get(), 2, 2);
		// Opening sets ANIMATION to 1 on both sides and plays the open sound once.
		click(pos);
		assertInstanceOf(LockerGUIMenu.class, sp.f_36096_);
		assertInstanceOf(LockerGUIScreen.class, MC.f_91080_);
		assertEquals(1, anim(pos));
		assertEquals(1, Main.clientLevel().m_8055_(pos).m_61143_(LockerBlock.ANIMATION));
		assertEquals(1, sounds(SimplesoccerModSounds.OPENLOCKER));
		GuiGraphics g = new GuiGraphics();
		// Drawing the screen must bind the locker GUI texture.
		MC.f_91080_.m_88315_(g, 0, 0, 0);
		assertTrue(g.blits.stream().anyMatch(b -> b.texture().m_135815_().equals("textures/screens/locker_gui.png")));
		// The whistle goes into the first slot of the server menu, which the later reads from the
		// menu and from the saved data look at.
		sp.f_36096_.f_38839_.get(0).m_5852_(new ItemStack(WHISTLE.get()));
		MC.f_91080_.m_7379_();
		Main.tick(3);
		click(pos.m_7494_()); // the top opens the same locker, no second open sound within 20 ticks
		assertInstanceOf(LockerGUIMenu.class, sp.f_36096_);
		assertEquals(1, sounds(SimplesoccerModSounds.OPENLOCKER));
		assertEquals(WHISTLE.get(), sp.f_36096_.f_38839_.get(0).m_7993_().m_41720_());
		assertEquals(WHISTLE.get(), Main.player().f_36096_.f_38839_.get(0).m_7993_().m_41720_()); // the client's screen shows it
		MC.f_91080_.m_7379_();
		// After closing, the state stays 1 for at least 4 ticks and becomes 2 by 8 ticks, when the
		// slam sound plays exactly once.
		Main.tick(4);
		assertEquals(1, anim(pos));
		Main.tick(4);
		assertEquals(2, anim(pos));
		assertEquals(1, sounds(SimplesoccerModSounds.SLAMLOCKER));
		// Loading the saved data of the real block entity into a fresh one shows that the items
		// are written on save, not only held in memory.
		LockerTileEntity copy = new LockerTileEntity(pos, level.m_8055_(pos));
		copy.m_142466_(level.m_7702_(pos).m_187482_());
		assertEquals(WHISTLE.get(), copy.getItems().getStackInSlot(0).m_41720_());
	}

	void sneak(boolean on) {
		// Both players are set so that the client and the server agree on sneaking.
		Main.player().m_20260_(on);
		sp.m_20260_(on);
		Main.tick(2); // the client's sneak state reaches the server a tick later
	}

	@Test
	void chairSeatsAndFreesPlayer() {
		BlockPos pos = new BlockPos(0, 0, 2);
		BlockState chair = place(STADIUM_CHAIR.get(), 0, 2);
		assertEquals(Direction.NORTH, chair.m_61143_(StadiumChairBlock.FACING));
		sneak(true);
		// While sneaking, a click must not seat the player.
		click(pos);
		assertFalse(sp.m_20159_());
		sneak(false);
		click(pos);
		// A plain click seats the player on an armor stand that serves as the seat.
		assertInstanceOf(ArmorStand.class, sp.m_20202_());
		// A chair that is already taken refuses a second player: sit returns false.
		assertFalse(ChairSeatHandler.sit(level, pos, chair, new ServerPlayer(Main.server(), level)));
		sp.m_8127_();
		Main.tick();
		// Dismounting with the front free puts the player at (0.5, 0, 1.5), the block north of the
		// chair at (0, 0, 2), and the seat entity is gone.
		assertArrayEquals(new double[] { 0.5, 0, 1.5 }, new double[] { sp.m_20185_(), sp.m_20186_(), sp.m_20189_() });
		assertTrue(seats(pos).isEmpty());
		level.m_7731_(pos.m_122012_(), Blocks.f_50069_.m_49966_(), 3); // front blocked: the spot to its clockwise side
		Main.tick(60); // the game's boarding cooldown after a dismount
		click(pos);
		assertTrue(sp.m_20159_());
		sp.m_8127_();
		Main.tick();
		// East is clockwise of north, so with stone in front the player lands at (1.5, 0, 2.5),
		// the block east of the chair.
		assertArrayEquals(new double[] { 1.5, 0, 2.5 }, new double[] { sp.m_20185_(), sp.m_20186_(), sp.m_20189_() });
		Main.tick(60);
		click(pos);
		assertTrue(sp.m_20159_());
		// Breaking an occupied chair unseats its rider and removes the seat.
		MC.f_91072_.destroyBlock(pos);
		Main.tick();
		assertFalse(sp.m_20159_());
		assertTrue(seats(pos).isEmpty());
		// Side by side: someone sits on one chair, the player on the free one next to it; breaking
		// the player's chair leaves the other rider seated.
		place(STADIUM_CHAIR.get(), 0, 2);
		place(STADIUM_CHAIR.get(), 1, 2);
		ServerPlayer other = new ServerPlayer(Main.server(), level);
		// The other player is seated through ChairSeatHandler directly, without a click, so only
		// the real player uses the game's click path.
		assertTrue(ChairSeatHandler.sit(level, pos, level.m_8055_(pos), other));
		Main.tick(60);
		click(pos.m_122029_());
		assertTrue(sp.m_20159_());
		MC.f_91072_.destroyBlock(pos.m_122029_());
		Main.tick();
		assertFalse(sp.m_20159_());
		assertTrue(other.m_20159_());
	}

	List<ArmorStand> seats(BlockPos pos) {
		return level.m_45976_(ArmorStand.class, new AABB(pos).m_82400_(1));
	}

	@Test
	void chairDyeKeepsColourAndTints() {
		BlockPos pos = new BlockPos(0, 0, 2);
		place(STADIUM_CHAIR.get(), 0, 2);
		// Two red dyes: a survival use takes one and leaves 1.
		ItemStack dye = new ItemStack(DyeItem.m_41082_(DyeColor.RED), 2);
		use(dye, pos, Direction.UP);
		assertEquals(1, dye.m_41613_());
		// The colour is stored as the dye's ordinal and must reach the client's block entity.
		assertEquals(DyeColor.RED.ordinal(), ((StadiumChairTileEntity) Main.clientLevel().m_7702_(pos)).getChairColor());
		// With creative building on and the chair already red, a second use leaves the count at 1.
		sp.m_150110_().f_35937_ = true;
		use(dye, pos, Direction.UP);
		assertEquals(1, dye.m_41613_());
		sp.m_150110_().f_35937_ = false;
		BlockState state = Main.clientLevel().m_8055_(pos);
		// The pick-block stack carries the colour in its tag under COLOR_TAG.
		ItemStack pick = state.m_60734_().getCloneItemStack(state, null, Main.clientLevel(), pos, Main.player());
		assertEquals(DyeColor.RED.ordinal(), pick.m_41783_().m_128451_(StadiumChairBlock.COLOR_TAG));
		// Expected tints: red on the seat bone and plain white on the metal bone, the same for the
		// placed block and for the item.
		float[] red = { 0xC2 / 255f, 0x2E / 255f, 0x28 / 255f, 1 }, white = { 1, 1, 1, 1 };
		assertArrayEquals(new float[][] { red, white }, colours(Main.clientLevel().m_7702_(pos), null));
		assertArrayEquals(new float[][] { red, white }, colours(null, pick));
		// The dropped chair item is placed again at (3, 0, 3) and must restore red, so the colour
		// survives the trip from block to item and back.
		MC.f_91072_.destroyBlock(pos);
		ItemStack drop = level.m_45976_(ItemEntity.class, new AABB(pos).m_82400_(1)).get(0).m_32055_();
		use(drop, new BlockPos(3, -1, 3), Direction.UP);
		assertEquals(DyeColor.RED.ordinal(), ((StadiumChairTileEntity) level.m_7702_(new BlockPos(3, 0, 3))).getChairColor());
	}

	/** Colours given to the buffers when drawing a block entity or an item, bone by bone ("seat", then "metal"). */
	static float[][] colours(BlockEntity be, ItemStack stack) {
		MultiBufferSource.BufferSource buf = new MultiBufferSource.BufferSource();
		if (be != null)
			MC.getBlockEntityRenderDispatcher().render(be, 0, new PoseStack(), buf);
		else
			MC.getItemRenderer().renderStatic(stack, ItemDisplayContext.GUI, 0, 0, new PoseStack(), buf, Main.clientLevel(), 0);
		// Colours from all buffers are joined in the order the buffers hold them.
		return buf.buffers.stream().flatMap(b -> b.colors.stream()).toArray(float[][]::new);
	}

	@Test
	void powderLinesJoinAndNeedFloor() {
		// small is captured before its neighbour exists, so it still lacks POWDEREAST even after
		// the big line, placed at x 4, links both ways.
		BlockState small = place(WHITE_GRASS_POWDER.get(), 3, 3);
		BlockState big = place(BIG_WHITE_GRASS_POWDER.get(), 4, 3);
		assertTrue(big.m_61143_(WhiteGrassPowderBlock.POWDERWEST));
		assertTrue(level.m_8055_(new BlockPos(3, 0, 3)).m_61143_(WhiteGrassPowderBlock.POWDEREAST));
		assertFalse(small.m_61143_(WhiteGrassPowderBlock.POWDEREAST));
		BlockPos wall = new BlockPos(3, 3, 3);
		// Clicking the east face of stone at y 3 aims at (4, 3, 3), which has nothing under it, so
		// the powder must not appear there.
		level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
		use(new ItemStack(WHITE_GRASS_POWDER.get()), wall, Direction.EAST);
		assertTrue(level.m_8055_(wall.m_122029_()).m_60795_());
		// Removing the floor under the small line removes that line, and the big line loses its
		// west link.
		level.m_7731_(new BlockPos(3, -1, 3), Blocks.f_50016_.m_49966_(), 3);
		assertTrue(level.m_8055_(new BlockPos(3, 0, 3)).m_60795_());
		assertFalse(level.m_8055_(new BlockPos(4, 0, 3)).m_61143_(WhiteGrassPowderBlock.POWDERWEST));
	}

	/**
	 * Shared by both trophy tests: the placement test and the kiss test.
	 */
	static final List<RegistryObject<Item>> TROPHIES = List.of(WORLD_CUP, CHAMPIONS_LEAGUE_TROPHY, PUSKAS, LIBERTADORES_CUP, BALLON_DOR, EUROPEAN_CHAMPIONSHIP_TROPHY,
			THE_BEST_FIFA, GOLDEN_BOOT);

	@Test
	void decorationsArePlacedFacingThePlayer() {
		List<RegistryObject<Item>> all = new java.util.ArrayList<>(TROPHIES);
		all.addAll(List.of(RED_CORNER_FLAG, BLUE_CORNER_FLAG, YELLOW_CORNER_FLAG, NOTEPAD));
		for (int i = 0; i < all.size(); i++) {
			// Items go along z 3 starting at x -6, one block each, so no item lands on another's
			// spot.
			BlockState s = place(all.get(i).get(), i - 6, 3);
			// Each placed block must map back to the item that placed it.
			assertEquals(all.get(i).get(), s.m_60734_().m_5456_());
			assertEquals(Direction.NORTH, s.m_61143_(DecorationBlock.FACING));
		}
	}

	@Test
	void kissingATrophyReachesTheClient() {
		for (int i = 0; i < TROPHIES.size(); i++) {
			// Resetting KissingCup first makes each trophy's check independent of the one before
			// it.
			Main.player().getPersistentData().m_128347_("KissingCup", 0);
			place(TROPHIES.get(i).get(), i - 4, 3);
			click(new BlockPos(i - 4, 0, 3));
			// After the click and its tick, the client's countdown must be within 1 of 59.
			assertEquals(59, Main.player().getPersistentData().m_128459_("KissingCup"), 1);
		}
	}
}
