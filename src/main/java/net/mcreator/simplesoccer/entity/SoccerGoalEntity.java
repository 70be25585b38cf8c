/*
 * Models a stationary soccer goal as a mob with a horizontal facing, synced to clients as a
 * direction name. The facing sets the goal's yaw and the orientation of a thin net slab that the
 * goal uses as its own bounding box. On the server the goal spawns four SoccerGoalPartEntity
 * instances for the posts, crossbar and back wall, tracks them only by UUID, respawns missing ones
 * every 40 ticks and discards them on removal. Balls of three types inside the slab are slowed
 * each tick, and right-clicks go to SoccerGoalRightclickedOnEntityProcedure.
 */
package net.mcreator.simplesoccer.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.simplesoccer.init.SimplesoccerModEntities;
import net.mcreator.simplesoccer.procedures.SoccerGoalRightclickedOnEntityProcedure;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Its motion is zeroed every tick and its own box is only the net slab; the posts, crossbar and
 * back wall are separate entities that it spawns.
 */
public class SoccerGoalEntity extends Monster {

    // Розміри воріт (відносно центру сутності)
    private static final double POST_W = 0.2;
    /**
     * The goal spans 2 * HALF_W = 8 blocks wide and 3 high. Posts and crossbar reach from
     * -DEPTH_OUT = -0.4 to DEPTH_IN = 0.6 along the depth axis, whose + side is the facing (the
     * mouth); the back wall stands behind them at -0.6..-0.4, where the model's back net hangs.
     */
    private static final double HALF_W = 4.0;
    private static final double HEIGHT = 3.0;
    private static final double DEPTH_IN = 0.6;
    private static final double DEPTH_OUT = 0.4;

    /* ── facing -------------------------------------------------- */
    private static final EntityDataAccessor<String> DATA_FACING =
            SynchedEntityData.m_135353_(SoccerGoalEntity.class, EntityDataSerializers.f_135030_);
    /**
     * Holds the server-side facing and is changed through setFacing so the synced name follows. On
     * the client it is refreshed from DATA_FACING each tick.
     */
    private Direction facing = Direction.SOUTH;

    /**
     * Parts are held only by UUID and looked up in the ServerLevel on each use; a null UUID or a
     * failed lookup counts as a missing part.
     */
    @Nullable private UUID leftPostUUID;
    @Nullable private UUID rightPostUUID;
    @Nullable private UUID crossbarUUID;
    @Nullable private UUID backWallUUID;

    @Override protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_FACING, "south");
    }

    /**
     * Updates the field and the synced name together; setting only the field would leave clients
     * on the old facing.
     */
    private void setFacing(Direction d) {
        this.facing = d;
        this.f_19804_.m_135381_(DATA_FACING, d.m_122433_());
    }

    /* ── construction ------------------------------------------- */
    public SoccerGoalEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(SimplesoccerModEntities.SOCCER_GOAL.get(), world);
    }

    public SoccerGoalEntity(EntityType<SoccerGoalEntity> type, Level world) {
        super(type, world);
        m_20331_(true);
        m_21557_(true);
        m_20242_(true);
        m_21530_();
    }

    /* ── PARTS ------------------------------------ */
    private void ensurePartsExist() {
        // Runs on the server only. Each part is respawned on its own, so losing one post leaves
        // the others untouched. For example, the left post in local axes spans x -4.0..-3.8, y
        // 0..3.0 and depth -0.4..0.6.
        if (m_9236_().m_5776_()) return;
        ServerLevel srv = (ServerLevel) m_9236_();

        /* left post */
        if (leftPostUUID == null || srv.m_8791_(leftPostUUID) == null)
            leftPostUUID = spawnPart(srv, -HALF_W,             0,      -DEPTH_OUT,
                    -HALF_W+POST_W,       HEIGHT,  DEPTH_IN);

        /* right post */
        if (rightPostUUID == null || srv.m_8791_(rightPostUUID) == null)
            rightPostUUID = spawnPart(srv,  HALF_W-POST_W,     0,      -DEPTH_OUT,
                    HALF_W,              HEIGHT,  DEPTH_IN);

        /* crossbar */
        if (crossbarUUID == null || srv.m_8791_(crossbarUUID) == null)
            crossbarUUID  = spawnPart(srv, -HALF_W,      HEIGHT-POST_W, -DEPTH_OUT,
                    HALF_W,       HEIGHT,      DEPTH_IN);

        /* back wall */
        if (backWallUUID == null || srv.m_8791_(backWallUUID) == null)
            backWallUUID  = spawnPart(srv, -HALF_W,      0,      -DEPTH_IN,
                    HALF_W,       HEIGHT, -DEPTH_IN+POST_W);
    }

    /**
     * The new part starts at the goal's position and yaw and receives the goal's UUID, its facing
     * at this moment and the local box. The part's UUID is returned for the caller to store.
     */
    private UUID spawnPart(ServerLevel srv,
                           double minX, double minY, double minZ,
                           double maxX, double maxY, double maxZ) {

        SoccerGoalPartEntity p = new SoccerGoalPartEntity(
                SimplesoccerModEntities.SOCCER_GOAL_PART.get(), srv);
        p.m_7678_(m_20185_(), m_20186_(), m_20189_(), m_146908_(), 0.0F);
        p.init(m_20148_(), facing, minX, minY, minZ, maxX, maxY, maxZ);
        srv.m_7967_(p);
        return p.m_20148_();
    }

    /**
     * After discarding whatever parts still resolve, it nulls all four UUIDs, so a later
     * ensurePartsExist spawns a fresh set instead of chasing stale ids.
     */
    private void removePartsIfExist() {
        if (m_9236_().m_5776_()) return;                                // нічого чіпати на клієнті
        ServerLevel srv = (ServerLevel) this.m_9236_();

        discardPart(srv, leftPostUUID);                                 // ↓ якщо UUID існує – видаляємо
        discardPart(srv, rightPostUUID);
        discardPart(srv, crossbarUUID);
        discardPart(srv, backWallUUID);

        leftPostUUID   = rightPostUUID  = crossbarUUID = backWallUUID = null; // чистимо посилання
    }

    private void discardPart(ServerLevel srv, @Nullable UUID uuid) {
        if (uuid == null) return;
        Entity e = srv.m_8791_(uuid);                                   // дістаємо сутність
        if (e != null) e.m_146870_();
    }

    /* ── helper for rotation update ──────────────────────────────── */
    private void applyFacingRotation() {
        // Derives the yaw from facing alone and writes it to every rotation value so they agree,
        // including the f_19859_ that SoccerGoalRenderer passes as the draw yaw.
        float yaw = facing.m_122435_();          // <-- PURE YAW from direction

        // primary rotation
        m_146922_(yaw);

        // interpolation used by renderer
        this.f_19859_ = yaw;

        // head / body rotations kept consistent with yaw
        m_5616_(yaw);
        m_5618_(yaw);                             //  yBodyRot == yRot
    }

    /* ── ticking ---------------------------------------------------- */
    @Override public void m_8119_() {
        super.m_8119_();
        m_20334_(0, 0, 0);                                              // залишаємось на місці

        // читаємо facing на клієнті
        if (m_9236_().m_5776_()) {
            // Unknown names and vertical directions are ignored, so the last accepted facing is
            // kept.
            Direction d = Direction.m_122402_(this.f_19804_.m_135370_(DATA_FACING));
            if (d != null && d.m_122434_().m_122479_()) facing = d;
        }

        // ---- Net zone --------------------------------
        double x = m_20185_(), y = m_20186_(), z = m_20189_();
        // Builds a slab 8 wide, 3 tall and 0.2 thick, centred on the entity. For example, facing
        // SOUTH at x=10, y=64, z=5 gives x 6..14, y 64..67 and z 4.9..5.1; EAST or WEST swap the X
        // and Z spans.
        AABB netZone = (facing.m_122434_() == Direction.Axis.Z)
                ? new AABB(x-HALF_W, y, z-0.1, x+HALF_W, y+HEIGHT, z+0.1)
                : new AABB(x-0.1, y, z-HALF_W, x+0.1, y+HEIGHT, z+HALF_W);
        // The box is replaced on both sides every tick, so any other box assigned to the goal
        // lasts at most until the next tick.
        m_20011_(netZone);

        // On the server, the yaw is reapplied every 200 ticks and the parts are checked every 40,
        // while ball damping runs on every server tick.
        if (!m_9236_().m_5776_()) {            // server side only

            /* ----- keep yaw in sync ----- */
            if (this.f_19797_ % 200 == 0) this.applyFacingRotation();

            // ----- respawn missing goal parts -------------------------------
            if (f_19797_ % 40 == 0) ensurePartsExist();

            // ----- balls inside the net zone lose most of their speed -----
            m_9236_().m_45976_(SoccerAnimatedBallEntity.class,netZone).forEach(b -> {
                // Each tick inside the slab multiplies horizontal speed by 0.2 and vertical speed
                // by 0.3. A velocity of (1.0, 0.5, 0.0) becomes (0.2, 0.15, 0.0), then (0.04,
                // 0.045, 0.0) on a second tick.
                double vx = b.m_20184_().f_82479_ * 0.2;
                double vy = b.m_20184_().f_82480_ * 0.3;
                double vz = b.m_20184_().f_82481_ * 0.2;
                b.m_20334_(vx, vy, vz);

                // lastVX, lastVY and lastVZ in the ball's persistent data are overwritten with the
                // damped values, not the speed the ball arrived with.
                CompoundTag nbt = b.getPersistentData();
                nbt.m_128347_("lastVX", vx);
                nbt.m_128347_("lastVY", vy);
                nbt.m_128347_("lastVZ", vz);
            });
            // Applies the same damping and stored keys to the other two ball types; any other ball
            // class is not slowed by this goal.
            m_9236_().m_45976_(TriondaAnimatedBallEntity.class,netZone).forEach(b -> {
                double vx = b.m_20184_().f_82479_ * 0.2;
                double vy = b.m_20184_().f_82480_ * 0.3;
                double vz = b.m_20184_().f_82481_ * 0.2;
                b.m_20334_(vx, vy, vz);

                CompoundTag nbt = b.getPersistentData();
                nbt.m_128347_("lastVX", vx);
                nbt.m_128347_("lastVY", vy);
                nbt.m_128347_("lastVZ", vz);
            });
            m_9236_().m_45976_(TriondaFinalAnimatedBallEntity.class,netZone).forEach(b -> {
                double vx = b.m_20184_().f_82479_ * 0.2;
                double vy = b.m_20184_().f_82480_ * 0.3;
                double vz = b.m_20184_().f_82481_ * 0.2;
                b.m_20334_(vx, vy, vz);

                CompoundTag nbt = b.getPersistentData();
                nbt.m_128347_("lastVX", vx);
                nbt.m_128347_("lastVY", vy);
                nbt.m_128347_("lastVZ", vz);
            });

        }
    }

    @Override                                         // ← викликається автоматично
    public void m_142687_(Entity.RemovalReason reason) {
        // Runs for any removal reason, before super, and also clears the stored UUIDs.
        removePartsIfExist();
        super.m_142687_(reason);
    }

    @Override public boolean m_6783_(double dist){ return true; }

    @Override
    public void m_7380_(CompoundTag tag){
        // Only UUIDs that are set get written. The facing is always saved by name, so a reload
        // restores the direction even with no parts recorded.
        super.m_7380_(tag);
        if (leftPostUUID   != null) tag.m_128362_("LeftPostUUID",  leftPostUUID);
        if (rightPostUUID  != null) tag.m_128362_("RightPostUUID", rightPostUUID);
        if (crossbarUUID   != null) tag.m_128362_("CrossbarUUID",  crossbarUUID);
        if (backWallUUID   != null) tag.m_128362_("BackWallUUID",  backWallUUID);
        tag.m_128359_("GoalFacing", facing.m_122433_());                 // конкретний напрям
    }

    @Override
    public void m_7378_(CompoundTag tag){
        super.m_7378_(tag);
        if (tag.m_128403_("LeftPostUUID"))   leftPostUUID   = tag.m_128342_("LeftPostUUID");
        if (tag.m_128403_("RightPostUUID"))  rightPostUUID  = tag.m_128342_("RightPostUUID");
        if (tag.m_128403_("CrossbarUUID"))   crossbarUUID   = tag.m_128342_("CrossbarUUID");
        if (tag.m_128403_("BackWallUUID"))   backWallUUID   = tag.m_128342_("BackWallUUID");

        // GoalFacing wins when present and is ignored if it is unknown or vertical. Older saves
        // that hold only NorthFacing map true to NORTH and false to SOUTH.
        if (tag.m_128441_("GoalFacing")) {
            Direction d = Direction.m_122402_(tag.m_128461_("GoalFacing"));
            if (d != null && d.m_122434_().m_122479_()) setFacing(d);
        } else if (tag.m_128441_("NorthFacing")) {                       // back-compat
            setFacing(tag.m_128471_("NorthFacing") ? Direction.NORTH : Direction.SOUTH);
        }
        // Runs even when no facing key exists, so a loaded goal gets its yaw at once instead of at
        // the next 200-tick resync.
        applyFacingRotation();
    }

    /* ------------------------------------------------ */

    @Override public boolean m_6785_(double d){ return false; }
    @Override public Packet<ClientGamePacketListener> m_5654_(){
        return NetworkHooks.getEntitySpawningPacket(this);
    }
    @Override public MobType m_6336_() { return MobType.f_21640_; }
    @Override public boolean m_6469_(DamageSource s, float f){ return false; }
    @Override public boolean m_5829_(){ return false; }
    @Override public boolean m_6087_(){ return true; }
    @Override public void m_7334_(Entity e){}
    @Override public boolean m_6094_(){ return false; }
    @Override protected void m_7324_(Entity e){}
    public static void init(){}

    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty,
                                  MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // After super runs, the facing comes from the nearest player within 16.0 blocks through
        // m_6350_ then m_122424_, or SOUTH when no player is in range.
        SpawnGroupData res = super.m_6518_(level,difficulty,reason,spawnData,dataTag);
        var p = level.m_45930_(this, 16.0);
        setFacing(p != null ? p.m_6350_().m_122424_() : Direction.SOUTH);
        applyFacingRotation();         // <<< always apply right away
        return res;
    }

    public static AttributeSupplier.Builder createAttributes(){
        AttributeSupplier.Builder b = Monster.m_21552_();
        b = b.m_22268_(Attributes.f_22276_,100.0);
        b = b.m_22268_(Attributes.f_22278_,1000.0);
        b = b.m_22268_(Attributes.f_22279_,0.0);
        return b;
    }

    @Override public boolean m_8028_() { return false; }
    @Override                                                       // ← викликається на right-click
    public InteractionResult m_6071_(Player player, InteractionHand hand){
        // The returned result depends only on the side. super's result is discarded, and nothing
        // the procedure does changes it.
        InteractionResult retval = InteractionResult.m_19078_(m_9236_().m_5776_());
        super.m_6071_(player, hand);
        SoccerGoalRightclickedOnEntityProcedure.execute(this, player);
        return retval;
    }
}
