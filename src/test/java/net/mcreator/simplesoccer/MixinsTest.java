/*
 * Checks code woven into game classes through its visible results. These are where a rolled ball
 * is drawn, how a slide changes the client player's eye height, box and allowed poses, and the
 * angles the player model takes for animations triggered on the server. firstVertex flushes the
 * shared client buffers, runs one draw and returns that draw's first vertex. drawn restarts the
 * world, triggers animations on the server player, ticks, renders the client player and reads the
 * six model parts' rotations through angles.
 */
package net.mcreator.simplesoccer;

import static net.mcreator.simplesoccer.init.SimplesoccerModItems.*;
import static net.mcreator.simplesoccer.network.AnimSyncMessage.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.simplesoccer.entity.TriondaFinalAnimatedBallEntity;
import net.mcreator.simplesoccer.init.SimplesoccerModEntities;
import net.mcreator.simplesoccer.network.AnimSyncMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/** The woven mixins: ball spin when drawn, slide eyes, hitbox and poses, player animations. */
class MixinsTest {
	static final Minecraft MC = Minecraft.m_91087_();

	/** A GeckoLib entity that is not a ball. */
	static class NonBallGeoEntity extends ItemEntity implements GeoEntity {
		/**
		 * The GeckoLib renderer reaches this cache through getAnimatableInstanceCache.
		 */
		final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

		NonBallGeoEntity() {
			super(EntityType.ITEM, Main.clientLevel());
		}

		/**
		 * No controllers are registered, so the entity has a model but nothing animates it.
		 */
		public void registerControllers(AnimatableManager.ControllerRegistrar c) {
		}

		public AnimatableInstanceCache getAnimatableInstanceCache() {
			return cache;
		}
	}

	static double[] firstVertex(Consumer<MultiBufferSource.BufferSource> draw) {
		MultiBufferSource.BufferSource buf = MC.renderBuffers().bufferSource();
		// endBatch runs before the draw so that leftover batched draws cannot come before this
		// draw's vertices.
		buf.endBatch();
		draw.accept(buf);
		return buf.buffers.get(0).vertices.get(0);
	}

	static Quaternionf field(Entity ball, String name) throws Exception {
		// getField finds only public fields, so the ball class must expose prevBallOrientation and
		// ballOrientation publicly.
		return (Quaternionf) ball.getClass().getField(name).get(ball);
	}

	@Test
	void aRolledBallIsDrawnTurnedAboutItsBonePivot() throws Exception {
		for (Supplier<Item> item : List.of(CLASSIC_SOCCER_BALL, TRIONDA_BALL, TRIONDA_FINAL_BALL)) {
			Main.start();
			for (LivingEntity p : List.of(Main.player(), Main.serverPlayer()))
				p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
			MC.f_91072_.useItemOn(Main.player(), InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(3.5, 0, 3.5), Direction.UP, new BlockPos(3, -1, 3), false));
			// The only entity in the block above (3, -1, 3) is taken to be the placed ball.
			Entity sb = Main.serverLevel().m_45976_(Entity.class, new AABB(3, 0, 3, 4, 1, 4)).get(0);
			sb.m_20256_(new Vec3(0.3, 0, 0.4));
			Main.tick(3);
			Entity b = Main.clientLevel().m_6815_(sb.m_19879_());
			// Halfway between the previous and the current orientation, matching the partial tick
			// 0.5 passed to render.
			Quaternionf q = new Quaternionf(field(b, "prevBallOrientation")).slerp(field(b, "ballOrientation"), 0.5f);
			assertTrue(q.angle() > 0.1, "rolled");
			// The ball bone's pivot is 4 px up; its origin is drawn turned by q about that pivot.
			Vector3f want = new Vector3f(0, -0.25f, 0).rotate(q).add(0, 0.25f, 0);
			assertArrayEquals(new double[] { want.x, want.y, want.z }, firstVertex(buf -> MC.getEntityRenderDispatcher().render(b, 0.5f, new PoseStack(), buf)), 1e-5);
		}
		GeoModel<NonBallGeoEntity> model = new GeoModel<>() {
			public ResourceLocation getModelResource(NonBallGeoEntity k) {
				return new ResourceLocation("simplesoccer", "geo/ballmodel.geo.json");
			}

			public ResourceLocation getTextureResource(NonBallGeoEntity k) {
				return new ResourceLocation("simplesoccer", "textures/entities/triondatexture.png");
			}

			public ResourceLocation getAnimationResource(NonBallGeoEntity k) {
				return null;
			}
		};
		// The ball model on an entity that is not a ball must be drawn unturned, with its first
		// vertex at the origin.
		double[] drawn = firstVertex(buf -> new GeoEntityRenderer<>(new EntityRendererProvider.Context(), model).m_7392_(new NonBallGeoEntity(), 0, 0.5f, new PoseStack(), buf, 0));
		assertArrayEquals(new double[3], drawn, 1e-9);
	}

	@Test
	void slideLowersEyesAndHitboxAndRefusesCrouchingAndSwimming() throws Exception {
		// The pose check is protected, so it is made accessible and called by reflection.
		Method canEnter = Entity.class.getDeclaredMethod("m_20175_", Pose.class);
		canEnter.setAccessible(true);
		Main.start();
		LocalPlayer p = Main.player();
		WearTest.wear(EquipmentSlot.FEET, CLEATS_LIME_BOOTS.get());
		// Moving while sprinting, then sneaking a tick later with the lime cleats worn, starts the
		// slide.
		p.m_20256_(new Vec3(0.1, -0.08, 0.05));
		p.m_6858_(true);
		Main.tick();
		p.m_20260_(true);
		for (int t = 0; t < 26; t++) {
			Main.tick();
			String at = "slide tick " + t;
			// SlideCooldown drops by one each tick from 61, so at loop tick t it reads 61 - t.
			assertEquals(t, 61 - p.getPersistentData().m_128451_("SlideCooldown"), at);
			assertEquals(Pose.CROUCHING, p.m_20089_(), at); // taken before the slide started
			// Eye height is 0.7 through tick 17 and 1.27 after it. The box is 0.6 tall through
			// tick 19 and 1.5 after it. Crouching and swimming are refused through tick 21, while
			// standing is always allowed.
			assertEquals(t <= 17 ? 0.7f : 1.27f, p.m_20192_(), at);
			AABB box = p.m_20191_();
			assertEquals(t <= 19 ? 0.6 : 1.5, box.f_82292_ - box.f_82289_, 1e-6, at);
			assertEquals(t > 21, canEnter.invoke(p, Pose.CROUCHING), at);
			assertEquals(t > 21, canEnter.invoke(p, Pose.SWIMMING), at);
			assertEquals(true, canEnter.invoke(p, Pose.STANDING), at);
		}
	}

	static HumanoidModel<?> playerModel() {
		return ((PlayerRenderer) MC.getEntityRenderDispatcher().getRenderer(Main.player())).m_7200_();
	}

	/** x, y, z angles of head, body, right arm, left arm, right leg, left leg. */
	static float[] angles(HumanoidModel<?> m) {
		float[] r = new float[18];
		int i = 0;
		for (ModelPart part : List.of(m.f_102808_, m.f_102810_, m.f_102811_, m.f_102812_, m.f_102813_, m.f_102814_)) {
			r[i++] = part.f_104203_;
			r[i++] = part.f_104204_;
			r[i++] = part.f_104205_;
		}
		return r;
	}

	/** The client player's model as drawn after the server sent the animations and n ticks ran. */
	static float[] drawn(int n, int... anims) {
		Main.start();
		for (int a : anims)
			AnimSyncMessage.trigger(Main.serverPlayer(), a);
		Main.tick(n);
		// The draw itself runs the model's animation setup; only the resulting part angles are
		// read, not the vertex.
		firstVertex(buf -> MC.getEntityRenderDispatcher().render(Main.player(), 0, new PoseStack(), buf));
		return angles(playerModel());
	}

	static float[] deg(float... d) {
		// Converts the given array in place and returns that same array.
		for (int i = 0; i < d.length; i++)
			d[i] = (float) Math.toRadians(d[i]);
		return d;
	}

	@Test
	void playerModelTakesTheKeyframeAnglesOfEachAnimation() {
		float p = 0.25f / 0.555f; // head hit, tick 2 of 8
		// Head x is -60 × p and both arms' x is -15 × p; every other angle stays 0.
		assertArrayEquals(deg(-60 * p, 0, 0, 0, 0, 0, -15 * p, 0, 0, -15 * p, 0, 0, 0, 0, 0, 0, 0, 0), drawn(2, HEAD), 1e-5f);
		// right foot, tick 6 of 12: halfway through the middle keyframes
		assertArrayEquals(deg(15, 0, 0, 0, -1.11f, 0, 5.6792f, -7.24025f, 11.0481f, 12.5331f, 14.1151f, -1.1887f, -15, 0, 0, 0, 0, 0), drawn(6, RIGHT_LEG), 1e-4f);
		p = 0.2f / 0.333f; // dive left, tick 3 of 15
		assertArrayEquals(deg(0, 0, 50 * p, 15 * p, 0, 0, 0, 0, 200 * p, 0, 0, -130 * p, 0, 0, 27.5f * p, 0, 0, 20 * p), drawn(3, JUMP_LEFT), 1e-5f);
		// kiss, tick 30: easing back halfway
		assertArrayEquals(deg(-20, 0, 0, 0, 0, 0, -56, -14, 5.5f, -56, 14, -5.5f, 0, 0, 0, 0, 0, 0), drawn(30, KISS), 1e-5f);
		// slide, tick 12: 40% from the tick-10 to the tick-15 keyframe, all on a -65 degree root
		float[] slide = deg(-19.5f, 0, 0, -46, 0, 0, 50.49f, -11, -10.26f, -55, 0, 0, -96.4f, 2.68f, 4.22f, -87, 0, 0);
		assertArrayEquals(slide, drawn(12, SLIDE), 1e-5f);
		assertEquals(12 - 5, playerModel().f_102813_.f_104201_, 1e-5f); // legs raised 5 px
		// With KISS triggered and then SLIDE, the model shows exactly the slide angles.
		assertArrayEquals(slide, drawn(12, KISS, SLIDE), 1e-5f);
		LivingEntity ball = new TriondaFinalAnimatedBallEntity(SimplesoccerModEntities.TRIONDA_FINAL_ANIMATED_BALL.get(), Main.clientLevel());
		for (String key : List.of("SlideCooldown", "KissingCup", "BallHitCooldown"))
			ball.getPersistentData().m_128405_(key, 50);
		@SuppressWarnings("unchecked")
		HumanoidModel<LivingEntity> m = (HumanoidModel<LivingEntity>) playerModel();
		// A living entity that is not a player, with every countdown at 50, gets only the plain
		// head turn from the last two arguments: 10 degrees of pitch and 30 of yaw.
		m.m_6973_(ball, 0, 0, 0, 30, 10);
		assertArrayEquals(deg(10, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0), angles(m), 1e-6f);
	}
}
