/*
 * Drives a whole client and server game through the static Main helpers to check the soccer balls
 * from end to end. Each test or case calls Main.start for a fresh world, then places balls from
 * their items, moves the dev player with walk or kick, and advances with Main.tick. Results are
 * read from persistent data, motion, recorded sounds and explosions. client looks up a server
 * entity's client copy by id. render returns the buffer filled by a client render, whose first
 * render type names the texture. BALLS lists, per ball, its item, entity class, entity type and
 * texture name.
 */
package net.mcreator.simplesoccer;

import static net.mcreator.simplesoccer.init.SimplesoccerModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.simplesoccer.entity.*;
import net.mcreator.simplesoccer.init.SimplesoccerModEntities;
import net.mcreator.simplesoccer.init.SimplesoccerModGameRules;
import net.mcreator.simplesoccer.init.SimplesoccerModSounds;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** Balls placed, kicked, flying, picked up, hurt and saved, exploding. */
class BallTest {
	static final Minecraft MC = Minecraft.m_91087_();
	/**
	 * Each row is {item supplier, entity class, entity type supplier, texture stem}; tests read it
	 * by index and cast.
	 */
	static final Object[][] BALLS = { { CLASSIC_SOCCER_BALL, SoccerAnimatedBallEntity.class, SimplesoccerModEntities.SOCCER_ANIMATED_BALL, "soccerballtexture" },
			{ TRIONDA_BALL, TriondaAnimatedBallEntity.class, SimplesoccerModEntities.TRIONDA_ANIMATED_BALL, "triondatexture" },
			{ TRIONDA_FINAL_BALL, TriondaFinalAnimatedBallEntity.class, SimplesoccerModEntities.TRIONDA_FINAL_ANIMATED_BALL, "triondafinaltexture" } };

	/** Dev uses the item on the top of block (x, y, z); returns the server entity it made. */
	static <T extends Entity> T place(Supplier<Item> item, int x, int y, int z, Class<T> c) {
		// Both sides hold the item so the client's use and the server's handling agree and both
		// stacks are used up.
		for (LivingEntity p : List.of(Main.player(), Main.serverPlayer()))
			p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
		MC.f_91072_.useItemOn(Main.player(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(x + 0.5, y + 1, z + 0.5), Direction.UP, new BlockPos(x, y, z), false));
		// Looks in the one-block box above the target block and returns the last match; if none is
		// found, get(-1) throws.
		List<T> l = Main.serverLevel().m_45976_(c, new AABB(x, y + 1, z, x + 1, y + 2, z + 1));
		return l.get(l.size() - 1);
	}

	static <T extends Entity> T place(Supplier<Item> item, int x, int z, Class<T> c) {
		// Targets block y -1, so the ball stands at height 0.
		return place(item, x, -1, z, c);
	}

	static SoccerAnimatedBallEntity ball(int x, int z) {
		return place(CLASSIC_SOCCER_BALL, x, z, SoccerAnimatedBallEntity.class);
	}

	static Entity client(Entity e) {
		// Returns null once the client has dropped the entity.
		return Main.clientLevel().m_6815_(e.m_19879_());
	}

	static void walk(LocalPlayer p, double x, double z) {
		// Moves the player at height 0 without ticking; the effect shows on the next tick.
		p.m_6034_(x, 0, z);
	}

	static CompoundTag data(Entity e) {
		return e.getPersistentData();
	}

	static void stone(int x, int y, int z) {
		Main.serverLevel().m_46597_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_());
	}

	static void rule(GameRules.Key<GameRules.BooleanValue> key) {
		// Turns the boolean game rule on for the server.
		Main.serverLevel().m_46469_().m_46170_(key).m_46246_(true, Main.server());
	}

	/** Dev steps in line with the ball at fromZ, looking at yaw, and ticks until he has kicked it. */
	static void kick(Entity b, double fromZ, float yaw) {
		// Stands the dev player at the ball's x and the given z, facing yaw; yaw 0 looks toward
		// +z.
		Main.player().m_7678_(b.m_20185_(), 0, fromZ, yaw, 0);
		double z = b.m_20189_();
		// Up to 5 ticks, stopping as soon as the ball's z changes; the assert fails if it never
		// moved.
		for (int i = 0; i < 5 && b.m_20189_() == z; i++)
			Main.tick();
		assertNotEquals(z, b.m_20189_());
	}

	static MultiBufferSource.BufferSource render(Entity e) {
		MultiBufferSource.BufferSource buf = new MultiBufferSource.BufferSource();
		// Renders at the origin with zero yaw into a fresh buffer, so only this entity's render
		// types are in it.
		MC.getEntityRenderDispatcher().render(e, 0, new PoseStack(), buf);
		return buf;
	}

	@Test
	void eachBallItemPlacesItsOwnBall() {
		for (Object[] b : BALLS) {
			Main.start();
			// Block (0, -1, 2) puts the ball centred at (0.5, 0, 2.5), as checked after one tick.
			Entity e = place((Supplier<Item>) b[0], 0, 2, (Class<Entity>) b[1]);
			Main.tick();
			assertEquals(new Vec3(0.5, 0, 2.5), new Vec3(e.m_20185_(), e.m_20186_(), e.m_20189_()));
			assertSame(b[1], client(e).getClass());
			// Both sides' main hands are emptied, which shows the item was used up on each.
			assertTrue(Main.serverPlayer().m_21205_().m_41619_() && Main.player().m_21205_().m_41619_());
			assertEquals("simplesoccer:textures/entities/" + b[3] + ".png", render(client(e)).types.get(0).texture.toString());
		}
	}

	@Test
	void walkingIntoTheBallKicksItAlongTheLook() {
		Main.start();
		Entity b = ball(0, 2);
		kick(b, 1.5, 0);
		// After one tick the ball has moved one block on, from z 2.5 to 3.5.
		assertEquals(new Vec3(0.5, 0, 3.5), new Vec3(b.m_20185_(), b.m_20186_(), b.m_20189_()));
		assertEquals(0.91f, b.m_20184_().f_82481_, 1e-12); // the kick's 1.0 after the air's friction
		ServerPlayer sp = Main.serverPlayer();
		// The kicker is stored on the ball as its passer.
		assertEquals(sp.m_20148_(), data(b).m_128342_("PasserUUID"));
		// Straight ahead the look and the offset to the ball are parallel: not right, so the left foot.
		for (Entity p : List.of(sp, Main.player()))
			assertEquals(List.of(false, false, true), List.of(data(p).m_128471_("BallHeadHit"), data(p).m_128471_("BallRightLegHit"), data(p).m_128471_("BallLeftLegHit")));
	}

	@Test
	void theHitFlagFollowsTheBallsHeightAndSide() {
		// {block x, ball height, flag}: to the west of a player looking south is his right.
		Object[][] cases = { { -1, 0, "BallRightLegHit" }, { 1, 0, "BallLeftLegHit" }, { 0, 2, "BallHeadHit" } };
		for (Object[] c : cases) {
			Main.start();
			int x = (int) c[0], h = (int) c[1];
			// Stacks h stone blocks and places the ball on the top one. For h = 2, stones at y 0
			// and 1 put the ball at height 2, level with the head.
			for (int y = 0; y < h; y++)
				stone(x, y, 2);
			place(CLASSIC_SOCCER_BALL, x, h - 1, 2, SoccerAnimatedBallEntity.class);
			walk(Main.player(), 0.5, 1.5);
			Main.tick(2);
			// Exactly the expected flag is set and the other two are false.
			for (String f : List.of("BallRightLegHit", "BallLeftLegHit", "BallHeadHit"))
				assertEquals(f.equals(c[2]), data(Main.serverPlayer()).m_128471_(f), f);
		}
	}

	@Test
	void aSecondPlayerIsKeptOffDuringThePassCooldownUnlessSneaking() {
		for (boolean sneak : new boolean[] { false, true }) {
			Main.start();
			LocalPlayer dev = Main.player();
			Entity b = ball(0, 2);
			ServerPlayer other = Main.server().getPlayerList().login("Other");
			Main.player().m_7678_(0.5, 0, 4.5, 180, 0);
			Main.player().m_20260_(sneak);
			walk(dev, 0.5, 1.5);
			Main.tick(8);
			// Only a sneaking second player gets a leg hit and becomes the passer; otherwise the
			// dev stays the passer.
			assertEquals(sneak, data(other).m_128471_("BallLeftLegHit") || data(other).m_128471_("BallRightLegHit"));
			assertEquals(sneak ? other.m_20148_() : dev.m_20148_(), data(b).m_128342_("PasserUUID"));
		}
	}

	@Test
	void theKickSoundPlaysOncePerSoundCooldown() {
		Main.start();
		Entity b = ball(0, 2);
		List<Long> counts = new ArrayList<>();
		for (int i = 0; i < 20; i++) {
			// Each tick, the dev is put one block behind the ball wherever it has rolled, so it is
			// touched every tick.
			walk(Main.player(), 0.5, b.m_20189_() - 1);
			Main.tick();
			// A running total of kick sounds, recorded after each tick.
			counts.add(Main.serverLevel().sounds.stream().filter(s -> s.sound() == SimplesoccerModSounds.BALLKICK2.get()).count());
		}
		// Touched every tick from the 2nd on: the first kick sounds, the next only 15 ticks later.
		assertEquals(List.of(0L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 1L, 2L, 2L, 2L, 2L), counts);
	}

	@Test
	void theBallBouncesOffAWallRollsAndStops() {
		Main.start();
		// A stone wall at z 8 lies in the path of a south kick from z 2.5.
		stone(0, 0, 8);
		Entity b = ball(0, 2);
		kick(b, 1.5, 0);
		// The dev is moved aside so only the wall and the ground act on the ball.
		walk(Main.player(), 10.5, 1.5);
		int walls = 0, rolls = 0;
		boolean hit = false;
		for (int i = 0; i < 100; i++) {
			// The procedure's own speed (lastVZ) before the game's friction.
			double vz = data(b).m_128459_("lastVZ");
			boolean ground = b.m_20096_();
			Main.tick();
			if (hit) {
				// On the tick after a wall hit, lastVZ reverses at 0.7. For example, 0.5 becomes
				// -0.35.
				assertEquals(-0.7 * vz, data(b).m_128459_("lastVZ"), 1e-12);
				walls++;
			} else if (ground && Math.abs(vz) > 0.1 && !b.f_19862_) {
				// When rolling on the ground faster than 0.1, lastVZ shrinks by 0.955 per tick, so
				// 1.0 becomes 0.955.
				assertEquals(0.955 * vz, data(b).m_128459_("lastVZ"), 1e-12);
				rolls++;
			}
			hit = b.f_19862_;
		}
		assertEquals(1, walls);
		assertTrue(rolls > 10);
		// After 100 ticks the ball is at rest in both horizontal axes.
		assertEquals(List.of(0.0, 0.0), List.of(b.m_20184_().f_82479_, b.m_20184_().f_82481_));
	}

	@Test
	void aDiagonalKickRollsToRest() {
		Main.start();
		Entity b = ball(0, 2);
		// Yaw -45 looks toward +x and +z, so the ball should end up past x 1 and z 3.
		kick(b, 1.5, -45);
		walk(Main.player(), -10.5, 1.5);
		Main.tick(60);
		assertTrue(b.m_20185_() > 1 && b.m_20189_() > 3);
		assertEquals(List.of(0.0, 0.0), List.of(b.m_20184_().f_82479_, b.m_20184_().f_82481_));
	}

	@Test
	void aLandingBouncesTheNextTick() {
		Main.start();
		Entity b = ball(0, 2);
		b.m_6034_(0.5, 3, 2.5);
		Main.tick();
		double vy = 0;
		// The last falling speed before touching ground is kept as vy, checked below to exceed 0.2
		// downward.
		while (!b.m_20096_()) {
			vy = b.m_20184_().f_82480_;
			Main.tick();
		}
		assertTrue(vy < -0.2);
		Main.tick(2);
		// The landing pass stores 0.6 of the fall speed, the next one lifts the ball with it.
		assertEquals(-0.6 * vy, b.m_20186_(), 1e-12);
	}

	@Test
	void sneakRightClickGivesTheBallsOwnItemBack() {
		for (Object[] c : BALLS) {
			Main.start();
			Entity b = place((Supplier<Item>) c[0], 0, 2, (Class<Entity>) c[1]);
			Main.tick();
			// A plain right-click must leave the ball in place.
			MC.f_91072_.interact(Main.player(), client(b), InteractionHand.MAIN_HAND);
			assertFalse(b.m_213877_());
			Main.player().m_20260_(true);
			// Two ticks so the server sees the sneak before the next click.
			Main.tick(2);
			MC.f_91072_.interact(Main.player(), client(b), InteractionHand.MAIN_HAND);
			Main.tick();
			assertTrue(b.m_213877_());
			assertNull(client(b));
			// Each side's main hand now holds exactly one of that ball's own item.
			for (LivingEntity p : List.of(Main.serverPlayer(), Main.player()))
				assertEquals(List.of(((Supplier<Item>) c[0]).get(), 1), List.of(p.m_21205_().m_41720_(), p.m_21205_().m_41613_()));
		}
	}

	@Test
	void ballsRefuseFireFallAndPotionsDropTheirItemWhenKilledAndKeepTheirTexture() {
		Main.start();
		LivingEntity b = place(TRIONDA_FINAL_BALL, 0, 2, TriondaFinalAnimatedBallEntity.class);
		// The first two damage sources are refused; the fall from y 10 below must also leave full
		// health (20).
		assertFalse(b.m_6469_(new DamageSource(DamageTypes.f_268631_), 5));
		assertFalse(b.m_6469_(new DamageSource(DamageTypes.GENERIC, EntityType.POTION.m_20615_(Main.serverLevel())), 5));
		b.m_6034_(0.5, 10, 2.5);
		Main.tick(30);
		assertEquals(20, b.m_21223_());
		// A large generic hit kills it, and within 20 ticks it is gone with only its own item
		// dropped nearby.
		assertTrue(b.m_6469_(new DamageSource(DamageTypes.GENERIC), 100));
		Main.tick(20);
		assertTrue(b.m_213877_());
		assertEquals(List.of(TRIONDA_FINAL_BALL.get()),
				Main.serverLevel().m_45976_(ItemEntity.class, b.m_20191_().m_82400_(4)).stream().map(i -> i.m_32055_().m_41720_()).toList());
		for (Object[] c : BALLS) {
			EntityType<?> type = ((Supplier<EntityType<?>>) c[2]).get();
			// A fresh entity saves its texture stem under Texture; a changed value loaded back in
			// is saved again unchanged.
			CompoundTag t = type.m_20615_(Main.serverLevel()).m_20240_(new CompoundTag());
			assertEquals(c[3], t.m_128461_("Texture"));
			t.m_128359_("Texture", "painted");
			Entity loaded = type.m_20615_(Main.serverLevel());
			loaded.m_20258_(t);
			assertEquals("painted", loaded.m_20240_(new CompoundTag()).m_128461_("Texture"));
		}
	}

	@Test
	void aHardHitIntoAWallExplodesOnlyWithTheRuleAwayFromGoalsAfterTheGrace() {
		// 0 rule off, 1 rule on, 2 on but the wall is a goal's back, 3 on but in the ball's first ticks.
		for (int c = 0; c < 4; c++) {
			Main.start();
			// Cases 1-3 turn the block rule on.
			if (c > 0)
				rule(SimplesoccerModGameRules.DO_BLOCKS_EXPLODE_ON_IMPACT);
			if (c == 2)
				place(SOCCER_GOAL_ITEM, 0, 3, SoccerGoalEntity.class);
			else
				stone(0, 0, 4);
			Entity b = ball(0, 6);
			// Case 3 waits only one tick before the kick, inside the grace period; the others wait
			// 40.
			Main.tick(c == 3 ? 1 : 40);
			// Kicked toward -z from z 7.5, at the wall or goal at z 4.
			kick(b, 7.5, 180);
			walk(Main.player(), 10.5, 7.5);
			List<Double> speeds = new ArrayList<>();
			for (int i = 0; i < 6; i++) {
				// The speed before each tick is recorded so the explosion radius can be matched
				// against it.
				speeds.add(b.m_20184_().m_82553_());
				Main.tick();
			}
			List<Explosion> ex = Main.serverLevel().explosions;
			assertEquals(c == 1 ? 1 : 0, ex.size(), "case " + c);
			if (c == 1) {
				assertSame(b, ex.get(0).source());
				// The radius is twice one of the recorded speeds; for example, a speed of 0.9
				// gives 1.8.
				assertTrue(speeds.stream().anyMatch(s -> (float) (2 * s) == ex.get(0).radius()));
			}
		}
	}

	@Test
	void aHardHitOnAnEntityExplodesWithTheRuleSparingTheLastPasser() {
		for (boolean on : new boolean[] { false, true }) {
			Main.start();
			if (on)
				rule(SimplesoccerModGameRules.DO_ENTITIES_EXPLODE_ON_IMPACT);
			// The second ball at z 6 is the entity the kicked ball runs into.
			Entity a = ball(0, 2), other = place(TRIONDA_BALL, 0, 6, TriondaAnimatedBallEntity.class);
			Main.tick(12);
			kick(a, 1.5, 0);
			// Dev, who passed it, is put right behind the fast ball for two ticks.
			for (int i = 0; i < 2; i++) {
				Main.serverPlayer().m_6021_(0.5, 0, a.m_20189_() - 0.6);
				// The tracked speed stays at 0.8 or more while the passer stands just behind it.
				assertTrue(data(a).m_128459_("entityExplodeLastSpeed") >= 0.8);
				Main.tick();
			}
			// Nothing explodes while the passer is the only entity touching the ball.
			assertEquals(0, Main.serverLevel().explosions.size());
			Main.tick(3);
			// With the rule on, hitting the other ball causes one explosion, and the other ball
			// survives it.
			assertEquals(on ? 1 : 0, Main.serverLevel().explosions.size());
			assertTrue(other.m_6084_());
		}
	}
}
