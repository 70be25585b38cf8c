/*
 * Ball mob that tracks a spin orientation for display, bounces with a one-call delay and decides
 * what happens when a player touches it. Each m_8119_ copies ballOrientation into
 * prevBallOrientation, then turns ballOrientation about an axis perpendicular to the
 * f_82479_/f_82481_ velocity. m_6075_ runs BallPhysicsProcedure, then schedules a bounce or
 * applies the one scheduled on the previous call. m_6123_ reads cooldowns from persistent data to
 * decide whether the touch counts as a kick. It then sets BallHeadHit, BallRightLegHit and
 * BallLeftLegHit on the player, and on the server only sends AnimSyncMessage and stamps
 * PassCooldown and PasserUUID on the ball.
 */
package net.mcreator.simplesoccer.entity;

import net.mcreator.simplesoccer.init.SimplesoccerModEntities;
import net.mcreator.simplesoccer.init.SimplesoccerModItems;
import net.mcreator.simplesoccer.network.AnimSyncMessage;
import net.mcreator.simplesoccer.procedures.BallPhysicsProcedure;
import net.mcreator.simplesoccer.procedures.TriondaBallPlayerKickProcedure;
import net.mcreator.simplesoccer.procedures.TriondaFinalSoccerBallRightclickedOnEntityProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TriondaFinalAnimatedBallEntity extends PathfinderMob implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(TriondaFinalAnimatedBallEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(TriondaFinalAnimatedBallEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TriondaFinalAnimatedBallEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	/**
	 * "empty" means no animation for procedurePredicate. Any other name is played once, and the
	 * field is set back to "empty" once the controller stops.
	 */
	public String animationprocedure = "empty";

	/**
	 * prevMotionY is refreshed on every m_6075_ call, but X and Z only while m_20096_ is false, so
	 * a bounce reuses the last airborne horizontal motion.
	 */
	private double prevMotionX = 0;
	private double prevMotionY = 0;
	private double prevMotionZ = 0;

	/**
	 * Set by one m_6075_ call and consumed by the next, so the stored bounce velocity is applied
	 * one call after contact.
	 */
	private boolean shouldBounce = false;
	private double bounceX = 0;
	private double bounceY = 0;
	private double bounceZ = 0;
	public float rollAmount = 0;
	public final Quaternionf ballOrientation = new Quaternionf();
	public final Quaternionf prevBallOrientation = new Quaternionf();
	/**
	 * Kept between ticks so that, while airborne and slow, the decaying spin continues about the
	 * last axis.
	 */
	private final Vector3f spinAxis = new Vector3f(1, 0, 0);
	private float spinSpeed = 0;

	public TriondaFinalAnimatedBallEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SimplesoccerModEntities.TRIONDA_FINAL_ANIMATED_BALL.get(), world);
	}

	public TriondaFinalAnimatedBallEntity(EntityType<TriondaFinalAnimatedBallEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_274367_(0.2f);
		m_21530_();
	}

	@Override
    public void m_8119_() {
    super.m_8119_();
    
    // Copied before rotating, so prevBallOrientation is always exactly one tick's rotation behind
    // ballOrientation.
    prevBallOrientation.set(ballOrientation);

    Vec3 vel = this.m_20184_();
    double horizontalSpeed = Math.sqrt(vel.f_82479_ * vel.f_82479_ + vel.f_82481_ * vel.f_82481_);

    if (this.m_20096_()) {
        if (horizontalSpeed > 0.005) {
            // (z/h, 0, -x/h) is a unit vector perpendicular to the horizontal velocity. For
            // velocity x=0.1, z=0 it is (0, 0, -1). The 0.005 threshold keeps h away from zero in
            // the division.
            spinAxis.set((float) (vel.f_82481_ / horizontalSpeed), 0, (float) (-vel.f_82479_ / horizontalSpeed));
            // Spin in radians per tick is twice the horizontal speed on the ground, so 0.1 gives
            // 0.2 rad.
            spinSpeed = (float) (horizontalSpeed * 2.0);
        } else {
            spinSpeed = 0;
        }
    } else {
        if (horizontalSpeed > 0.01) {
            spinAxis.set((float) (vel.f_82481_ / horizontalSpeed), 0, (float) (-vel.f_82479_ / horizontalSpeed));
            spinSpeed = (float) (horizontalSpeed * 1.6f);
        } else {
            // Below the airborne threshold the spin keeps its axis and loses 1.5% per tick, for
            // example 0.2 becomes 0.197.
            spinSpeed = spinSpeed * 0.985f;
        }
    }

    // Once spinSpeed falls to 0.0005 or below, no rotation is applied, so a decaying spin
    // eventually freezes the orientation.
    if (spinSpeed > 0.0005f) {
        // premul applies the new step in world space, before the rotation already accumulated.
        ballOrientation.premul(new Quaternionf().fromAxisAngleRad(spinAxis, spinSpeed));
    }

    // Both values are forced to 0 after the super tick, so nothing super computes for them carries
    // over.
    this.m_146922_(0);
    this.f_19859_ = 0;
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The "triondafinaltexture" default stays when the loaded NBT has no "Texture" key,
		// because m_7378_ only overwrites it when the key exists.
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "triondafinaltexture");
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
    	return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		super.m_7472_(source, looting, recentlyHitIn);
		// One TRIONDA_FINAL_BALL item drops on top of whatever super drops.
		this.m_19983_(new ItemStack(SimplesoccerModItems.TRIONDA_FINAL_BALL.get()));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Each listed damage type, and any source whose m_7640_ is a ThrownPotion or
		// AreaEffectCloud, returns false before super is reached.
		if (source.m_276093_(DamageTypes.f_268631_))
			return false;
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (source.m_276093_(DamageTypes.f_268671_))
			return false;
		if (source.m_276093_(DamageTypes.f_268722_))
			return false;
		if (source.m_276093_(DamageTypes.f_268450_))
			return false;
		if (source.m_276093_(DamageTypes.f_268482_))
			return false;
		if (source.m_276093_(DamageTypes.f_268493_))
			return false;
		if (source.m_276093_(DamageTypes.f_268641_))
			return false;
		if (source.m_276093_(DamageTypes.f_268565_))
			return false;
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The result is fixed before super and the procedure run, so neither of them can change
		// what is returned.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		TriondaFinalSoccerBallRightclickedOnEntityProcedure.execute(this, sourceentity);
		return retval;
	}

	@Override
	public void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			double bounceVelocity = m_20184_().f_82480_;
			// Only impacts faster than -0.1 are reflected, at half speed: f_82480_ of -0.4 becomes
			// 0.2 before super sees it.
			if (bounceVelocity < -0.1) {
				m_20334_(m_20184_().f_82479_, Math.abs(bounceVelocity) * 0.5, m_20184_().f_82481_);
			}
		}
		super.m_7840_(y, onGround, state, pos);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The physics procedure runs first, so the bounce logic below reads the motion it leaves
		// behind.
		BallPhysicsProcedure.execute(this);
		this.m_6210_();

		if (shouldBounce) {
			this.m_20256_(new Vec3(bounceX, bounceY, bounceZ));
			this.f_19812_ = true;
			shouldBounce = false;
		} else if (this.m_20096_() && prevMotionY < -0.2) {
			bounceX = prevMotionX * 0.8;
			bounceY = Math.abs(prevMotionY) * 0.6;
			bounceZ = prevMotionZ * 0.8;
			shouldBounce = true;
		}

		Vec3 currentMovement = this.m_20184_();
		// Horizontal motion is not stored on the ground, so ground friction does not shrink the
		// values a later bounce uses.
		prevMotionY = currentMovement.f_82480_;
		if (!this.m_20096_()) {
			prevMotionX = currentMovement.f_82479_;
			prevMotionZ = currentMovement.f_82481_;
		}
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Scaling by 1 leaves the dimensions exactly as super returns them.
		return super.m_6972_(pose).m_20388_(1f);
	}

	@Override
	public void m_6123_(Player sourceentity) {
		super.m_6123_(sourceentity);

		// ---- Adjust slide kick cooldown check ----
		boolean isInSlideReceive = sourceentity.getPersistentData().m_128451_("SlideCooldown") > 0 && sourceentity.getPersistentData().m_128451_("SlideCooldown") <= 21;

		// Check if enforced pass was active and doesn't match
		boolean passRestriction = false;
		// While the ball's PassCooldown is above 0 and the player's m_6144_ is false, every player
		// except the one stored in PasserUUID is restricted. With no stored UUID, everyone is.
		if (this.getPersistentData().m_128451_("PassCooldown") > 0 && !sourceentity.m_6144_()) {
			if (!this.getPersistentData().m_128403_("PasserUUID") || !sourceentity.m_20148_().equals(this.getPersistentData().m_128342_("PasserUUID"))) {
				passRestriction = true;
			}
		}

		// The kick procedure runs inside the SlideCooldown window of 1 to 21 or when unrestricted.
		// Otherwise the method returns before any hit flags or cooldowns are written.
		if (isInSlideReceive || !passRestriction) {
			TriondaBallPlayerKickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity);
		} else {
			return; // Do not execute procedure
		}

		// The kick has already run by here. A positive BallHitCooldown outside the slide window
		// skips only the flags, the animation message and the cooldown refresh below.
		CompoundTag playerData = sourceentity.getPersistentData();
		// BOTH CLIENT AND SERVER CHECK THIS
		if (playerData.m_128451_("BallHitCooldown") > 0 && !isInSlideReceive) return;

		// simple compare on Y axis, no negate
		if (this.m_20186_() >= sourceentity.m_20186_() + sourceentity.m_20206_() * 0.75) {
			// A head hit needs the ball's m_20186_ at or above the player's base plus 0.75 of
			// m_20206_, for example 1.35 when m_20206_ is 1.8.
			playerData.m_128379_("BallHeadHit", true);
			playerData.m_128379_("BallRightLegHit", false);
			playerData.m_128379_("BallLeftLegHit", false);
			// Only the server side sends the animation message, while both sides write the flags.
			if (!this.m_9236_().m_5776_()) {
				AnimSyncMessage.trigger(sourceentity, AnimSyncMessage.HEAD);
			}
		} else {
			final double vx = sourceentity.m_20154_().f_82479_;
			final double vz = sourceentity.m_20154_().f_82481_;
			final double bx = this.m_20185_() - sourceentity.m_20185_();
			final double bz = this.m_20189_() - sourceentity.m_20189_();
			// The sign of the cross product of the look direction with the offset to the ball
			// picks the foot. For look (0, 1) and ball offset (1, 0) it is -1, so the left-leg
			// flag is set.
			boolean isRightFoot = vx * bz - vz * bx > 0.0;
			playerData.m_128379_("BallHeadHit", false);
			playerData.m_128379_("BallRightLegHit", isRightFoot);
			playerData.m_128379_("BallLeftLegHit", !isRightFoot);
			if (!this.m_9236_().m_5776_()) {
				AnimSyncMessage.trigger(sourceentity, isRightFoot ? AnimSyncMessage.RIGHT_LEG : AnimSyncMessage.LEFT_LEG);
			}
		}

		// ---- Set hit cooldown AFTER all checks/actions ----
		playerData.m_128405_("BallHitCooldown", 15);

		// ---- Server-only: Set pass cooldown and passer data ----
		if (!this.m_9236_().m_5776_()) {
			// The passer keeps access because 449 compares against this UUID, while others are
			// blocked for the next 10 counts of PassCooldown.
			this.getPersistentData().m_128405_("PassCooldown", 10);
			this.getPersistentData().m_128362_("PasserUUID", sourceentity.m_20148_());
		}
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		this.m_21203_();
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 20);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 0);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		// The movement controller never plays anything. All animation goes through the procedure
		// controller.
		return PlayState.STOP;
	}

	String prevAnim = "empty";

	private PlayState procedurePredicate(AnimationState event) {
		// Playback restarts when a named animation's controller has stopped or the name differs
		// from prevAnim. A changed name forces a reset so the new animation starts from its first
		// frame.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED || (!animationprocedure.equals(prevAnim) && !animationprocedure.equals("empty"))) {
			if (!animationprocedure.equals(prevAnim))
				event.getController().forceAnimationReset();
			event.getController().setAnimation(RawAnimation.begin().thenPlay(animationprocedure));
			// If the controller is still STOPPED after setAnimation, the request is cleared to
			// "empty" and the controller reset.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			prevAnim = "empty";
			return PlayState.STOP;
		}
		// Recording the name means the next call sees no change and does not reset again.
		prevAnim = animationprocedure;
		return PlayState.CONTINUE;
	}

	protected void m_6153_() {
		++this.f_20919_;
		// The check is for equality, so removal and m_21226_ happen once, on the 20th call.
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// GeckoLib controllers, each blending over 4 ticks when switching animations.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
