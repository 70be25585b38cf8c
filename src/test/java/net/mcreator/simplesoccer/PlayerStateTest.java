/*
 * Tests player features built on key presses, persistent NBT and synced capability variables.
 * Holding R charges a powershot whose level, timer and cooldown are read on both players. kick
 * spawns a ball beside the server player, calls the touch directly and returns the motion it
 * gives. X sets the control kick, and the HUD draws one bar texture per level. The guide book and
 * the variables must hold through first login, respawn and relog; key state set through
 * KeyMapping.set stays until it is set back.
 */
package net.mcreator.simplesoccer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.simplesoccer.init.SimplesoccerModEntities;
import net.mcreator.simplesoccer.init.SimplesoccerModItems;
import net.mcreator.simplesoccer.network.SimplesoccerModVariables;
import net.mcreator.simplesoccer.network.SimplesoccerModVariables.PlayerVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** Powershot, its HUD bar, control kick, guide book gift and the rules under them. */
class PlayerStateTest {
	static PlayerVariables vars(Entity e) {
		// Returns null when the entity has no variables capability.
		return e.getCapability(SimplesoccerModVariables.PLAYER_VARIABLES).orElse(null);
	}

	static double timer() {
		return Main.serverPlayer().getPersistentData().m_128459_("charge_timer");
	}

	/** The server ball the server player touches, as Player.aiStep does on contact; returns the kick motion. */
	static Vec3 kick() {
		// The ball sits at (0.5, 0, 5), south of the player, and the touch is called directly. The
		// returned motion is read before any tick, so only the kick shapes it.
		Entity ball = SimplesoccerModEntities.TRIONDA_FINAL_ANIMATED_BALL.get().m_20615_(Main.serverLevel());
		ball.m_6034_(0.5, 0, 5);
		Main.serverLevel().m_7967_(ball);
		ball.m_6123_(Main.serverPlayer());
		return ball.m_20184_();
	}

	static void lookUp30() {
		// Pitch -30 looks 30 degrees up, and the tick carries it to the server; sin 30 = 0.5 gives
		// the kicks' vertical share and cos 30 = √0.75 the horizontal share.
		Main.player().m_146926_(-30);
		Main.tick();
	}

	static void assertVec(double x, double y, double z, Vec3 v) {
		assertArrayEquals(new double[] { x, y, z }, new double[] { v.f_82479_, v.f_82480_, v.f_82481_ }, 1e-4);
	}

	@Test
	void powershotChargesReleasesDrainsAndKicks() {
		Main.start();
		KeyMapping.set(GLFW.GLFW_KEY_R, true);
		// At 45 ticks the timer is 45 and the level is 3; one more tick raises it to 4.
		Main.tick(45);
		assertEquals(45, timer());
		assertEquals(3, vars(Main.serverPlayer()).powershotcounter);
		Main.tick();
		assertEquals(4, vars(Main.serverPlayer()).powershotcounter);
		// The timer stops rising at 50.
		Main.tick(10);
		assertEquals(50, timer());
		assertEquals(4, vars(Main.player()).powershotcounter);
		KeyMapping.set(GLFW.GLFW_KEY_R, false);
		// The client reads the 219-tick cooldown as soon as the key is released, before any tick;
		// the server's copy then falls one per tick, to 189 after 30 ticks.
		assertEquals(219, vars(Main.player()).powershotCooldown);
		Main.tick(30);
		assertEquals(189, vars(Main.serverPlayer()).powershotCooldown);
		// The timer holds at 50 for 30 ticks after release, then drains one per tick; 21 ticks
		// into the drain both sides show level 3.
		assertEquals(50, timer());
		Main.tick();
		assertEquals(49, timer());
		Main.tick(20);
		assertEquals(3, vars(Main.serverPlayer()).powershotcounter);
		assertEquals(3, vars(Main.player()).powershotcounter);

		Main.start();
		lookUp30();
		KeyMapping.set(GLFW.GLFW_KEY_R, true);
		Main.tick(50);
		KeyMapping.set(GLFW.GLFW_KEY_R, false);
		Main.tick();
		// At level 4, looking 30 degrees up, the kick is 0.5 × 3 = 1.5 up and √0.75 × 3.5 ≈ 3.03
		// south, so vertical and horizontal use different multipliers.
		assertVec(0, 0.5 * 3, Math.sqrt(0.75) * 3.5, kick());
		// The level stays 4 for 9 ticks after the kick and falls to 0, with the timer, on the
		// tenth.
		Main.tick(9);
		assertEquals(4, vars(Main.serverPlayer()).powershotcounter);
		Main.tick();
		assertEquals(0, vars(Main.serverPlayer()).powershotcounter);
		assertEquals(0, timer());
	}

	@Test
	void hudDrawsTheBarOfTheLevel() {
		Main.start();
		for (int level = 0; level <= 5; level++) {
			// Levels 0 to 4 draw powershot_bar_<level>; level 5 draws no texture at all.
			vars(Main.player()).powershotcounter = level;
			GuiGraphics g = new GuiGraphics();
			Minecraft.m_91087_().f_91065_.render(g, 0);
			assertEquals(level == 5 ? "[]" : "[simplesoccer:textures/screens/powershot_bar_" + level + ".png]", g.blits.stream().map(b -> b.texture().toString()).toList().toString());
		}
	}

	@Test
	void controlHeldKicksSoftly() {
		Main.start();
		lookUp30();
		KeyMapping.set(GLFW.GLFW_KEY_X, true);
		Main.tick();
		assertTrue(vars(Main.player()).control);
		// Holding control gives 0.5 up and √0.75 × 0.67 forward; without it the same kick is 0.5
		// up and √0.75 forward.
		assertVec(0, 0.5, Math.sqrt(0.75) * 0.67, kick());
		KeyMapping.set(GLFW.GLFW_KEY_X, false);
		Main.tick();
		assertVec(0, 0.5, Math.sqrt(0.75), kick());
	}

	static int books(Player p) {
		// Counts are summed over every main inventory slot, so books split over several stacks all
		// count.
		return p.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == SimplesoccerModItems.GUIDE_BOOK.get()).mapToInt(s -> s.m_41613_()).sum();
	}

	@Test
	void guideBookIsGivenAtTheFirstLoginOnly() {
		Main.start();
		Main.tick();
		assertEquals(1, books(Main.serverPlayer()));
		assertEquals(1, books(Main.player()));
		// Logging in again must not give a second book.
		Main.relog();
		assertEquals(1, books(Main.serverPlayer()));
	}

	@Test
	void pressDuringCooldownStartsNoCharge() {
		Main.start();
		// Both sides get the cooldown so that neither the client nor the server starts a charge.
		vars(Main.serverPlayer()).powershotCooldown = 100;
		vars(Main.player()).powershotCooldown = 100;
		KeyMapping.set(GLFW.GLFW_KEY_R, true);
		Main.tick(5);
		assertEquals(0, timer());
		assertFalse(Main.serverPlayer().getPersistentData().m_128471_("charging_r"));
	}

	@Test
	void countdownsRunOnBothSidesAndStopAtZero() {
		Main.start();
		for (Player p : new Player[] { Main.serverPlayer(), Main.player() }) {
			CompoundTag d = p.getPersistentData();
			d.m_128347_("SlideCooldown", 2);
			d.m_128347_("JumpCooldown", 2);
			d.m_128405_("BallHitCooldown", 1);
			d.m_128347_("KissingCup", 3);
		}
		// The client's SlideCooldown is rewritten as an int tag and must still read as 1.0 after a
		// tick.
		Main.player().getPersistentData().m_128405_("SlideCooldown", 2);
		Main.tick();
		for (Player p : new Player[] { Main.serverPlayer(), Main.player() })
			assertEquals("1.0 1.0 0.0 2.0", String.join(" ", java.util.stream.Stream.of("SlideCooldown", "JumpCooldown", "BallHitCooldown", "KissingCup")
					.map(k -> String.valueOf(p.getPersistentData().m_128459_(k))).toList()));
		// From starting values of at most 3, five ticks must bring every countdown to a total of
		// 0.
		Main.tick(4);
		for (Player p : new Player[] { Main.serverPlayer(), Main.player() }) {
			CompoundTag d = p.getPersistentData();
			assertEquals(0, d.m_128459_("SlideCooldown") + d.m_128459_("JumpCooldown") + d.m_128459_("BallHitCooldown") + d.m_128459_("KissingCup"));
		}
	}

	@Test
	void variablesReachTheClientAndSurviveCloneAndRelog() {
		Main.start();
		PlayerVariables v = vars(Main.serverPlayer());
		v.control = true;
		v.PowershotIcon = 7;
		// The change reaches the client only after markSyncDirty and the following tick.
		v.markSyncDirty();
		Main.tick();
		// recievedsoccerguide is already true because the guide was given at the first login.
		assertTrue(vars(Main.player()).control && vars(Main.player()).recievedsoccerguide);
		assertEquals(7, vars(Main.player()).PowershotIcon);
		for (int i = 0; i < 2; i++) {
			// The client's value is cleared first, so a true afterwards shows that the server sent
			// it again.
			vars(Main.player()).control = false;
			if (i == 0)
				Main.respawn();
			else
				Main.relog();
			Main.tick();
			for (Player p : new Player[] { Main.serverPlayer(), Main.player() })
				assertTrue(vars(p) != v && vars(p).control && vars(p).recievedsoccerguide && vars(p).PowershotIcon == 7);
		}
	}
}
