// Stand-in for Minecraft 1.20.1 (not the game's code): base of all entities: id/UUID, position, box, motion and block collision, flags, riding, save/load, removal.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.event.entity.EntityMountEvent;

public abstract class Entity extends CapabilityProvider<Entity> {
	private static final AtomicInteger COUNTER = new AtomicInteger();
	private static final EntityDataAccessor<Byte> DATA_FLAGS = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.BYTE);
	private static final EntityDataAccessor<Boolean> DATA_SILENT = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Boolean> DATA_NO_GRAVITY = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Pose> DATA_POSE = SynchedEntityData.m_135353_(Entity.class, EntityDataSerializers.POSE);
	private static final double EPS = 1e-7;
	private final EntityType<?> type;
	private final Level level;
	private int id = COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	protected final SynchedEntityData f_19804_;
	public boolean f_19794_, f_19812_, f_19862_, f_19863_;
	public int f_19797_;
	public float f_19859_, f_19860_, f_19789_;
	public double f_19854_, f_19855_, f_19856_;
	private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
	private float yRot, xRot, eyeHeight;
	private boolean onGround, invulnerable;
	private AABB bb;
	private EntityDimensions dimensions;
	private RemovalReason removalReason;
	private CompoundTag persistentData;
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private int boardingCooldown;

	public Entity(EntityType<?> type, Level level) {
		super(Entity.class);
		this.type = type;
		this.level = level;
		dimensions = type.m_20680_();
		f_19804_ = new SynchedEntityData(this);
		f_19804_.m_135372_(DATA_FLAGS, (byte) 0);
		f_19804_.m_135372_(DATA_SILENT, false);
		f_19804_.m_135372_(DATA_NO_GRAVITY, false);
		f_19804_.m_135372_(DATA_POSE, Pose.STANDING);
		m_8097_();
		m_6034_(0, 0, 0);
		eyeHeight = m_6380_(Pose.STANDING, dimensions);
		gatherCapabilities();
	}

	protected abstract void m_8097_();

	protected abstract void m_7378_(CompoundTag tag);

	protected abstract void m_7380_(CompoundTag tag);

	public void onSyncedDataUpdated(int key) {
		if (key == DATA_POSE.id())
			m_6210_();
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public int m_19879_() {
		return id;
	}

	public void m_20234_(int id) {
		this.id = id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	// ---- position, box, rotation
	public double m_20185_() {
		return position.f_82479_;
	}

	public double m_20186_() {
		return position.f_82480_;
	}

	public double m_20189_() {
		return position.f_82481_;
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_());
	}

	public BlockPos m_20099_() {
		return BlockPos.m_274561_(m_20185_(), m_20186_() - 0.2, m_20189_());
	}

	public void m_6034_(double x, double y, double z) {
		position = new Vec3(x, y, z);
		bb = dimensions.m_20384_(x, y, z);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_146922_(yRot);
		m_146926_(xRot);
		m_6034_(x, y, z);
		setOldPosAndRot();
	}

	public void m_19890_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		f_19854_ = x;
		f_19855_ = y;
		f_19856_ = z;
		m_146922_(yRot % 360);
		m_146926_(Math.max(-90, Math.min(90, xRot)) % 360);
		f_19859_ = this.yRot;
		f_19860_ = this.xRot;
	}

	public void m_6021_(double x, double y, double z) {
		m_7678_(x, y, z, yRot, xRot);
	}

	public void setOldPosAndRot() {
		f_19854_ = m_20185_();
		f_19855_ = m_20186_();
		f_19856_ = m_20189_();
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public AABB m_20191_() {
		return bb;
	}

	public void m_20011_(AABB box) {
		bb = box;
	}

	public float m_20206_() {
		return dimensions.f_20378_;
	}

	public float m_20192_() {
		return eyeHeight;
	}

	public double m_20275_(double x, double y, double z) {
		return position.m_82557_(new Vec3(x, y, z));
	}

	public float m_146908_() {
		return yRot;
	}

	public void m_146922_(float v) {
		if (Float.isFinite(v))
			yRot = v;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146926_(float v) {
		if (Float.isFinite(v))
			xRot = v;
	}

	public float m_6080_() {
		return 0;
	}

	public void m_5616_(float v) {
	}

	public void m_5618_(float v) {
	}

	public Vec3 m_20154_() {
		double f = Math.toRadians(xRot), g = Math.toRadians(-yRot);
		return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	// ---- dimensions and pose
	public Pose m_20089_() {
		return f_19804_.m_135370_(DATA_POSE);
	}

	public void m_20124_(Pose p) {
		f_19804_.m_135381_(DATA_POSE, p);
	}

	public EntityDimensions m_6972_(Pose pose) {
		return type.m_20680_();
	}

	protected float m_6380_(Pose pose, EntityDimensions d) {
		return d.f_20378_ * 0.85f;
	}

	public void m_6210_() {
		Pose pose = m_20089_();
		dimensions = m_6972_(pose);
		eyeHeight = m_6380_(pose, dimensions);
		m_6034_(m_20185_(), m_20186_(), m_20189_());
	}

	protected boolean m_20175_(Pose pose) {
		AABB box = m_6972_(pose).m_20384_(m_20185_(), m_20186_(), m_20189_()).m_82406_(EPS);
		return colliders(box).stream().noneMatch(b -> b.m_82381_(box));
	}

	// ---- flags
	private boolean flag(int i) {
		return (f_19804_.m_135370_(DATA_FLAGS) & 1 << i) != 0;
	}

	private void flag(int i, boolean v) {
		byte b = f_19804_.m_135370_(DATA_FLAGS);
		f_19804_.m_135381_(DATA_FLAGS, (byte) (v ? b | 1 << i : b & ~(1 << i)));
	}

	public boolean m_6144_() {
		return flag(1);
	}

	public void m_20260_(boolean v) {
		flag(1, v);
	}

	public boolean m_20142_() {
		return flag(3);
	}

	public void m_6858_(boolean v) {
		flag(3, v);
	}

	public boolean m_20145_() {
		return flag(5);
	}

	public void m_6842_(boolean v) {
		flag(5, v);
	}

	public boolean m_20068_() {
		return f_19804_.m_135370_(DATA_NO_GRAVITY);
	}

	public void m_20242_(boolean v) {
		f_19804_.m_135381_(DATA_NO_GRAVITY, v);
	}

	public boolean m_20067_() {
		return f_19804_.m_135370_(DATA_SILENT);
	}

	public void m_20225_(boolean v) {
		f_19804_.m_135381_(DATA_SILENT, v);
	}

	public void m_20331_(boolean v) {
		invulnerable = v;
	}

	/**
	 * The step height is ignored, so m_6478_ never lifts an entity over a ledge, while the game
	 * steps a blocked horizontal move up to this height.
	 */
	public void m_274367_(float v) {
	}

	public boolean m_5829_() {
		return false;
	}

	public boolean m_6087_() {
		return false;
	}

	public boolean m_6094_() {
		return false;
	}

	public void m_7334_(Entity e) {
	}

	public boolean m_6783_(double distSqr) {
		AABB b = m_20191_();
		double s = (b.f_82291_ - b.f_82288_ + b.f_82292_ - b.f_82289_ + b.f_82293_ - b.f_82290_) / 3 * 64;
		return distSqr < s * s;
	}

	public boolean m_142391_() {
		// A vehicle carrying exactly one player still counts as savable here, but the game does
		// not save such a vehicle.
		return (removalReason == null || removalReason.shouldSave) && !m_20159_();
	}

	// ---- motion and movement
	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 v) {
		deltaMovement = v;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void m_6853_(boolean v) {
		onGround = v;
	}

	public void m_6478_(MoverType type, Vec3 mv) {
		if (f_19794_) {
			m_6034_(m_20185_() + mv.f_82479_, m_20186_() + mv.f_82480_, m_20189_() + mv.f_82481_);
			return;
		}
		AABB box = m_20191_();
		List<AABB> boxes = colliders(box.m_82369_(mv));
		double y = clip(Direction.Axis.Y, box, boxes, mv.f_82480_);
		box = box.m_82386_(0, y, 0);
		// X is always clipped before Z here, whereas the game clips Z before X when the Z motion
		// is larger in size.
		double x = clip(Direction.Axis.X, box, boxes, mv.f_82479_);
		box = box.m_82386_(x, 0, 0);
		double z = clip(Direction.Axis.Z, box, boxes, mv.f_82481_);
		if (x * x + y * y + z * z > EPS)
			m_6034_(m_20185_() + x, m_20186_() + y, m_20189_() + z);
		boolean hx = Math.abs(mv.f_82479_ - x) > 1e-5, hz = Math.abs(mv.f_82481_ - z) > 1e-5;
		f_19862_ = hx || hz;
		f_19863_ = mv.f_82480_ != y;
		onGround = f_19863_ && mv.f_82480_ < 0;
		BlockPos below = m_20099_();
		m_7840_(y, onGround, level.m_8055_(below), below);
		if (m_213877_())
			return;
		Vec3 d = deltaMovement;
		if (f_19862_)
			m_20334_(hx ? 0 : d.f_82479_, d.f_82480_, hz ? 0 : d.f_82481_);
		if (f_19863_)
			m_20334_(deltaMovement.f_82479_, 0, deltaMovement.f_82481_);
	}

	private List<AABB> colliders(AABB area) {
		List<AABB> out = new ArrayList<>();
		for (int x = (int) Math.floor(area.f_82288_ - EPS); x <= Math.floor(area.f_82291_ + EPS); x++)
			for (int y = (int) Math.floor(area.f_82289_ - EPS); y <= Math.floor(area.f_82292_ + EPS); y++)
				for (int z = (int) Math.floor(area.f_82290_ - EPS); z <= Math.floor(area.f_82293_ + EPS); z++) {
					BlockPos p = new BlockPos(x, y, z);
					for (AABB b : level.m_8055_(p).m_60812_(level, p).toAabbs())
						out.add(b.m_82338_(p));
				}
		for (Entity e : level.m_6249_(this, area.m_82400_(EPS), e -> e.m_5829_() && e.vehicle != this && vehicle != e))
			out.add(e.m_20191_());
		return out;
	}

	private static double clip(Direction.Axis a, AABB e, List<AABB> boxes, double d) {
		for (AABB b : boxes) {
			if (Math.abs(d) < EPS)
				return 0;
			boolean overlap = true;
			for (Direction.Axis o : Direction.Axis.values())
				if (o != a && !(min(o, e) + EPS < max(o, b) && max(o, e) - EPS > min(o, b)))
					overlap = false;
			if (!overlap)
				continue;
			if (d > 0 && max(a, e) <= min(a, b) + EPS)
				d = Math.min(d, Math.max(0, min(a, b) - max(a, e)));
			else if (d < 0 && min(a, e) >= max(a, b) - EPS)
				d = Math.max(d, Math.min(0, max(a, b) - min(a, e)));
		}
		return Math.abs(d) < EPS ? 0 : d;
	}

	private static double min(Direction.Axis a, AABB b) {
		return a.m_6150_(b.f_82288_, b.f_82289_, b.f_82290_);
	}

	private static double max(Direction.Axis a, AABB b) {
		return a.m_6150_(b.f_82291_, b.f_82292_, b.f_82293_);
	}

	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (f_19789_ > 0)
				m_142535_(f_19789_, 1, new DamageSource(DamageTypes.f_268671_));
			f_19789_ = 0;
		} else if (y < 0)
			f_19789_ -= y;
	}

	/**
	 * Returns false without passing the fall on to passengers, while the game's base entity first
	 * forwards this call to each passenger.
	 */
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	// ---- ticking
	public void m_8119_() {
		m_6075_();
	}

	/**
	 * Only leaving a removed vehicle, the boarding cooldown and the old rotations happen here,
	 * while the game's base tick also handles fire, lava, water and portals.
	 */
	public void m_6075_() {
		if (vehicle != null && vehicle.m_213877_())
			m_8127_();
		if (boardingCooldown > 0)
			boardingCooldown--;
		f_19860_ = xRot;
		f_19859_ = yRot;
	}

	public void m_6083_() {
		m_20256_(Vec3.f_82478_);
		m_8119_();
		if (vehicle != null)
			vehicle.positionRider(this);
	}

	public void positionRider(Entity p) {
		p.m_6034_(m_20185_(), m_20186_() + m_6048_() + p.m_6049_(), m_20189_());
	}

	public double m_6048_() {
		return dimensions.f_20378_ * 0.75;
	}

	public double m_6049_() {
		return 0;
	}

	// ---- damage and interaction
	public boolean m_6673_(DamageSource source) {
		// Invulnerable here blocks every source, while the game still lets sources that bypass
		// invulnerability and creative players through, and makes fire-immune types immune to
		// fire.
		return m_213877_() || invulnerable;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void m_6123_(Player player) {
	}

	public ItemEntity m_19983_(ItemStack stack) {
		if (stack.m_41619_() || level.m_5776_())
			return null;
		// No pickup delay is set on the dropped item here, while the game gives it the default
		// short delay before it can be picked up.
		ItemEntity e = new ItemEntity(level, m_20185_(), m_20186_(), m_20189_(), stack);
		level.m_7967_(e);
		return e;
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return new ClientboundAddEntityPacket(this);
	}

	public void syncFrom(Entity s) {
		f_19804_.assignValues(s.f_19804_);
		if (s.m_20185_() != m_20185_() || s.m_20186_() != m_20186_() || s.m_20189_() != m_20189_())
			m_6034_(s.m_20185_(), s.m_20186_(), s.m_20189_()); // as in the game, only a move is sent
		deltaMovement = s.deltaMovement;
		yRot = s.yRot;
		xRot = s.xRot;
		onGround = s.onGround;
		m_5616_(s.m_6080_());
		if (this instanceof LivingEntity l && s instanceof LivingEntity o)
			l.f_20883_ = o.f_20883_;
	}

	// ---- riding
	public boolean m_20329_(Entity v) {
		return m_7998_(v, false);
	}

	public boolean m_7998_(Entity v, boolean force) {
		if (v == vehicle)
			return false;
		for (Entity e = v; e != null; e = e.vehicle)
			if (e == this)
				return false;
		if (!force && (m_6144_() || boardingCooldown > 0 || !v.passengers.isEmpty()))
			return false;
		// Neither this event nor the one in m_8127_ can stop the ride here, while in the game a
		// cancelled EntityMountEvent aborts the mount or dismount.
		MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, v, level, true));
		if (vehicle != null)
			m_8127_();
		m_20124_(Pose.STANDING);
		vehicle = v;
		v.passengers.add(this);
		return true;
	}

	public void m_8127_() {
		if (vehicle == null)
			return;
		MinecraftForge.EVENT_BUS.post(new EntityMountEvent(this, vehicle, level, false));
		vehicle.passengers.remove(this);
		vehicle = null;
		boardingCooldown = 60;
	}

	public void m_20153_() {
		for (int i = passengers.size() - 1; i >= 0; i--)
			passengers.get(i).m_8127_();
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public Entity m_20202_() {
		return vehicle;
	}

	public List<Entity> m_20197_() {
		return List.copyOf(passengers);
	}

	public void syncRiding(Entity v) {
		if (vehicle != null)
			vehicle.passengers.remove(this);
		vehicle = v;
		if (v != null)
			v.passengers.add(this);
	}

	// ---- removal
	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		if (reason.shouldDestroy)
			m_8127_();
		m_20153_();
		level.removeEntity(this);
		invalidateCaps();
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public RemovalReason m_146911_() {
		return removalReason;
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	// ---- save and load
	public CompoundTag m_20240_(CompoundTag t) {
		t.m_128365_("Pos", list(DoubleTag::new, m_20185_(), m_20186_(), m_20189_()));
		t.m_128365_("Motion", list(DoubleTag::new, deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
		ListTag rot = new ListTag();
		rot.add(new FloatTag(yRot));
		rot.add(new FloatTag(xRot));
		t.m_128365_("Rotation", rot);
		t.m_128350_("FallDistance", f_19789_);
		t.m_128379_("OnGround", onGround);
		t.m_128379_("Invulnerable", invulnerable);
		t.m_128362_("UUID", uuid);
		t.m_128379_("Silent", m_20067_());
		t.m_128379_("NoGravity", m_20068_());
		if (persistentData != null)
			t.m_128365_("ForgeData", persistentData.m_6426_());
		t.m_128365_("ForgeCaps", serializeCaps());
		m_7380_(t);
		return t;
	}

	private static ListTag list(java.util.function.DoubleFunction<DoubleTag> f, double... v) {
		ListTag l = new ListTag();
		for (double d : v)
			l.add(f.apply(d));
		return l;
	}

	public void m_20258_(CompoundTag t) {
		ListTag pos = t.m_128437_("Pos", 6), mo = t.m_128437_("Motion", 6), rot = t.m_128437_("Rotation", 5);
		m_20334_(mo.m_128772_(0), mo.m_128772_(1), mo.m_128772_(2));
		m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
		setOldPosAndRot();
		m_146922_(rot.m_128775_(0));
		m_146926_(rot.m_128775_(1));
		f_19859_ = yRot;
		f_19860_ = xRot;
		m_5616_(yRot);
		m_5618_(yRot);
		f_19789_ = t.m_128457_("FallDistance");
		onGround = t.m_128471_("OnGround");
		invulnerable = t.m_128471_("Invulnerable");
		if (t.m_128403_("UUID"))
			uuid = t.m_128342_("UUID");
		m_20225_(t.m_128471_("Silent"));
		m_20242_(t.m_128471_("NoGravity"));
		if (t.m_128425_("ForgeData", 10))
			persistentData = t.m_128469_("ForgeData");
		if (t.m_128425_("ForgeCaps", 10))
			deserializeCaps(t.m_128469_("ForgeCaps"));
		m_7378_(t);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + id + " " + position + "]";
	}

	public enum RemovalReason {
		KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);

		public final boolean shouldDestroy, shouldSave;

		RemovalReason(boolean destroy, boolean save) {
			shouldDestroy = destroy;
			shouldSave = save;
		}
	}
}
