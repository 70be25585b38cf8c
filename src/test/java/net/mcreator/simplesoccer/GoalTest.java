/*
 * Tests the soccer goal entity. goal turns the client player to a yaw, uses the goal item on the
 * ground and waits until the four part entities that form the frame exist. Each part's box is
 * compared with its unturned box in PARTS, rotated by the goal's yaw and moved to the goal's
 * position. Further tests check that the client collides with the same boxes, that the net slows
 * balls in its mouth, that saving keeps the facing, that sneak-use returns the item, and how the
 * model is drawn.
 */
package net.mcreator.simplesoccer;

import static net.mcreator.simplesoccer.BallTest.*;
import static net.mcreator.simplesoccer.init.SimplesoccerModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.simplesoccer.entity.*;
import net.mcreator.simplesoccer.init.SimplesoccerModEntities;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** The goal placed facing away with its parts, its net, picked up and saved, drawn. */
class GoalTest {
	/** The parts' boxes around the goal before it is turned: left post, right post, crossbar, back wall. */
	static final double[][] PARTS = { { -4, 0, -0.4, -3.8, 3, 0.6 }, { 3.8, 0, -0.4, 4, 3, 0.6 }, { -4, 2.8, -0.4, 4, 3, 0.6 }, { -4, 0, -0.6, 4, 3, -0.4 } };

	/** Dev, looking at yaw, uses the goal item on block (0, -1, 4); 41 ticks later the parts are there. */
	static SoccerGoalEntity goal(float yaw) {
		Main.start();
		Main.player().m_146922_(yaw);
		// Two ticks carry the client's new yaw to the server before the item is used, since the
		// goal turns by the player's look.
		Main.tick(2);
		SoccerGoalEntity g = place(SOCCER_GOAL_ITEM, 0, 4, SoccerGoalEntity.class);
		Main.tick(41);
		return g;
	}

	static List<SoccerGoalPartEntity> parts(Entity g) {
		// Searches 5 blocks around the goal's box, enough to reach parts that stand up to 4 blocks
		// from its centre.
		return g.m_9236_().m_45976_(SoccerGoalPartEntity.class, g.m_20191_().m_82400_(5));
	}

	static double[] box(AABB b) {
		return new double[] { b.f_82288_, b.f_82289_, b.f_82290_, b.f_82291_, b.f_82292_, b.f_82293_ };
	}

	@Test
	void theGoalFacesAwayFromTheNearestPlayerAndItsPartsTurnWithIt() {
		for (int yaw = 0; yaw < 360; yaw += 90) {
			SoccerGoalEntity g = goal(yaw);
			// Looking south (yaw 0) the player faces the goal's north side: the goal faces north (yaw 180).
			assertEquals((yaw + 180) % 360, g.m_146908_());
			List<SoccerGoalPartEntity> parts = parts(g);
			assertEquals(4, parts.size());
			// Each corner is rotated by x' = x cos - z sin and z' = x sin + z cos, then moved to
			// the goal. At yaw 180 the left post's x from -4 to -3.8 becomes 4 to 3.8, and AABB
			// sorts min and max.
			double a = Math.toRadians(g.m_146908_()), cos = Math.cos(a), sin = Math.sin(a);
			for (int i = 0; i < 4; i++) {
				double[] o = PARTS[i];
				double x1 = o[0] * cos - o[2] * sin, z1 = o[0] * sin + o[2] * cos, x2 = o[3] * cos - o[5] * sin, z2 = o[3] * sin + o[5] * cos;
				AABB want = new AABB(x1, o[1], z1, x2, o[4], z2).m_82386_(g.m_20185_(), g.m_20186_(), g.m_20189_());
				// Part i is compared with PARTS[i], so the list of found parts must come back in
				// the same order as PARTS.
				assertArrayEquals(box(want), box(parts.get(i).m_20191_()), 1e-9, "yaw " + yaw + " part " + i);
			}
			// Discarding the goal must remove its parts as well.
			g.m_146870_();
			assertTrue(parts.stream().allMatch(Entity::m_213877_));
		}
	}

	@Test
	void theClientCollidesWithTheSamePartsAsTheServer() {
		SoccerGoalEntity g = goal(0);
		for (SoccerGoalPartEntity p : parts(g))
			assertArrayEquals(box(p.m_20191_()), box(client(p).m_20191_()), 1e-9);
		// Walking south into the mouth, the client's player stops at the back wall (z 4.5 + 0.4).
		for (int i = 0; i < 30; i++) {
			// The player is pushed 0.3 south every tick for 30 ticks. Its z ends 0.3, half the
			// player's width, short of the wall's face at 4.9.
			Main.player().m_20334_(0, 0, 0.3);
			Main.tick();
		}
		assertEquals(4.9 - 0.3, Main.player().m_20189_(), 1e-6);
	}

	@Test
	void theNetSlowsBallsInItsMouth() {
		Main.start();
		List<Entity> balls = List.of(ball(0, 1), place(TRIONDA_BALL, 2, 1, TriondaAnimatedBallEntity.class),
				place(TRIONDA_FINAL_BALL, -2, 1, TriondaFinalAnimatedBallEntity.class), ball(0, 2));
		SoccerGoalEntity g = place(SOCCER_GOAL_ITEM, 0, 4, SoccerGoalEntity.class);
		for (int i = 0; i < 4; i++) {
			Entity b = balls.get(i);
			// Balls 0 to 2 sit at z 4.5, inside the net; ball 3 sits at z 5.5 and must keep its
			// full speed.
			b.m_6034_(2 * i - 1.5, 1, i < 3 ? 4.5 : 5.5);
			// With gravity off, vertical speed changes only through the net and air friction.
			b.m_20242_(true);
			b.m_20256_(new Vec3(0.05, 0.05, 0.05));
		}
		Main.tick();
		// The net's slowing, then the air's friction (0.91 across, 0.98 up).
		for (int i = 0; i < 4; i++) {
			Vec3 m = balls.get(i).m_20184_();
			// For balls 0 to 2 the worked values are 0.05 × 0.2 × 0.91 = 0.0091 across and 0.05 ×
			// 0.3 × 0.98 = 0.0147 up. Ball 3 gets only 0.05 × 0.91 and 0.05 × 0.98.
			double across = (i < 3 ? 0.2 : 1) * 0.05 * 0.91f, up = (i < 3 ? 0.3 : 1) * 0.05 * 0.98f;
			assertArrayEquals(new double[] { across, up, across }, new double[] { m.f_82479_, m.f_82480_, m.f_82481_ }, 1e-12, "ball " + i);
		}
	}

	@Test
	void sneakRightClickGivesTheGoalBackAndSavingKeepsFacingAndParts() {
		SoccerGoalEntity g = goal(90);
		CompoundTag t = g.m_20240_(new CompoundTag());
		// The facing is saved as a name: a player at yaw 90 gives a goal at yaw 270, written as
		// "east".
		assertEquals("east", t.m_128461_("GoalFacing"));
		// Unloading the goal must take its parts away with it.
		g.m_142687_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
		assertTrue(parts(g).isEmpty());
		SoccerGoalEntity loaded = SimplesoccerModEntities.SOCCER_GOAL.get().m_20615_(Main.serverLevel());
		loaded.m_20258_(t);
		assertEquals(270, loaded.m_146908_());
		Main.serverLevel().m_7967_(loaded);
		Main.tick(41);
		List<SoccerGoalPartEntity> parts = parts(loaded);
		assertEquals(4, parts.size());
		AABB back = parts.get(3).m_20191_();
		// Facing east, the back wall is 0.2 thick along x and 8 long along z.
		assertArrayEquals(new double[] { 0.2, 8 }, new double[] { back.f_82291_ - back.f_82288_, back.f_82293_ - back.f_82290_ }, 1e-9);
		// Without GoalFacing, the boolean NorthFacing is read instead: true gives yaw 180 and
		// false gives yaw 0.
		t.m_128473_("GoalFacing");
		for (boolean north : new boolean[] { true, false }) {
			t.m_128379_("NorthFacing", north);
			SoccerGoalEntity old = SimplesoccerModEntities.SOCCER_GOAL.get().m_20615_(Main.serverLevel());
			old.m_20258_(t);
			assertEquals(north ? 180 : 0, old.m_146908_());
		}
		// Sneak-using the client's copy of the goal must remove the goal and every part and put
		// the goal item in the server player's main hand.
		Main.player().m_20260_(true);
		Main.tick(2);
		MC.f_91072_.interact(Main.player(), client(loaded), InteractionHand.MAIN_HAND);
		assertTrue(loaded.m_213877_() && parts.stream().allMatch(Entity::m_213877_));
		assertSame(SOCCER_GOAL_ITEM.get(), Main.serverPlayer().m_21205_().m_41720_());
	}

	@Test
	void theGoalIsDrawnWithItsModelTurnedByItsYawAndPartsDrawNothing() {
		for (int yaw : new int[] { 0, 90 }) {
			SoccerGoalEntity g = goal(yaw);
			MultiBufferSource.BufferSource buf = render(client(g));
			assertEquals("simplesoccer:textures/entities/texturaarcofinal.png", buf.types.get(0).texture.toString());
			double[] min = { 1e9, 1e9 }, max = { -1e9, -1e9 };
			// Columns 0 and 2 of each vertex are x and z; the expected extents of 128.2 and 17.1
			// pixels are divided by 16 per block.
			for (double[] v : buf.buffers.get(0).vertices)
				for (int i = 0; i < 2; i++) {
					min[i] = Math.min(min[i], v[i * 2]);
					max[i] = Math.max(max[i], v[i * 2]);
				}
			// The 8-block wide frame lies across x facing north (yaw 0 player) and across z facing east.
			int wide = yaw == 0 ? 0 : 1;
			assertEquals(128.2 / 16, max[wide] - min[wide], 1e-4);
			assertEquals(17.1 / 16, max[1 - wide] - min[1 - wide], 1e-4);
			// Parts are drawn with no render types at all.
			assertTrue(render(client(parts(g).get(0))).types.isEmpty());
		}
	}
}
