package net.mcreator.simplesoccer.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.simplesoccer.init.SimplesoccerModEntities;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Collision part that follows a parent entity found by parentUUID. It rebuilds its box from the
 * stored offsets every tick. Only when m_5776_ is false is the level cast to ServerLevel to find
 * the parent; a client part gets its facing and offsets with its spawn data.
 */
public class SoccerGoalPartEntity extends Entity implements IEntityAdditionalSpawnData {

	@Nullable
	private UUID parentUUID;

	private Direction facing = Direction.SOUTH;

	// The 6 bounding-box corner offsets from the parent entity centre (pre-rotation).
	private double offMinX, offMinY, offMinZ, offMaxX, offMaxY, offMaxZ;

	public SoccerGoalPartEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SimplesoccerModEntities.SOCCER_GOAL_PART.get(), world);
	}

	public SoccerGoalPartEntity(EntityType<SoccerGoalPartEntity> type, Level world) {
		super(type, world);
		this.f_19794_ = true;
		this.m_20331_(true);
		this.m_20242_(true);
	}

	/**
	 * Assigns the parent identity, facing and the 6 bounding-box corner offsets
	 * (relative to the parent entity's position before rotation).
	 */
	public void init(UUID parentUUID, Direction facing,
			double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.parentUUID = parentUUID;
		this.facing = facing;
		this.offMinX = minX;
		this.offMinY = minY;
		this.offMinZ = minZ;
		this.offMaxX = maxX;
		this.offMaxY = maxY;
		this.offMaxZ = maxZ;
	}

	// Rotate an X or Z offset to world-aligned axes according to the facing.
	private double rotX(double ox, double oz) {
		// Rotates about the vertical axis only. Example: EAST with ox=1, oz=2 gives x=2 and rotZ
		// gives z=-1. SOUTH and any non-horizontal facing fall to default, leaving the offset
		// unchanged.
		return switch (this.facing) {
			case EAST -> oz;
			case NORTH -> -ox;
			case WEST -> -oz;
			default -> ox;
		};
	}

	private double rotZ(double ox, double oz) {
		return switch (this.facing) {
			case EAST -> -ox;
			case NORTH -> -oz;
			case WEST -> ox;
			default -> oz;
		};
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		this.m_20334_(0, 0, 0);
		if (this.m_9236_().m_5776_() || this.parentUUID != null) {
			// A client part already stands at its parent's centre, so it is its own anchor.
			Entity parent = this.m_9236_().m_5776_() ? this : ((ServerLevel) this.m_9236_()).m_8791_(this.parentUUID);
			// A parent that is gone or reports m_213877_ takes this part with it. On the server,
			// with a null parentUUID nothing here runs, so the part stays where it last was.
			if (parent == null || parent.m_213877_()) {
				this.m_146870_();
				return;
			}
			double px = parent.m_20185_();
			double py = parent.m_20186_();
			double pz = parent.m_20189_();
			// Rotate both corners; min/max below re-sorts them into a valid box.
			double x1 = rotX(offMinX, offMinZ);
			double z1 = rotZ(offMinX, offMinZ);
			double x2 = rotX(offMaxX, offMaxZ);
			double z2 = rotZ(offMaxX, offMaxZ);
			// The position is the parent centre, not the box centre. Y offsets are applied
			// unrotated because rotation is horizontal only.
			this.m_6034_(px, py, pz);
			this.m_20011_(new AABB(
					px + Math.min(x1, x2), py + offMinY, pz + Math.min(z1, z2),
					px + Math.max(x1, x2), py + offMaxY, pz + Math.max(z1, z2)));
		}
	}

	@Override
	public boolean m_5829_() {
		return true;
	}

	@Override
	public boolean m_6087_() {
		return true;
	}

	@Override
	public boolean m_20145_() {
		return true;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	@Override
	public boolean m_142391_() {
		return false;
	}

	@Override
	public boolean m_20068_() {
		return true;
	}

	@Override
	protected void m_8097_() {
	}

	@Override
	protected void m_7378_(CompoundTag compound) {
		// Without ParentUUID the field stays null, so a reloaded part never follows a parent or
		// removes itself.
		if (compound.m_128403_("ParentUUID"))
			this.parentUUID = compound.m_128342_("ParentUUID");
		// Fall back to SOUTH when the stored facing is missing or not horizontal.
		var dir = Direction.m_122402_(compound.m_128461_("Facing"));
		this.facing = (dir != null && dir.m_122434_().m_122479_()) ? dir : Direction.SOUTH;
		this.offMinX = compound.m_128459_("MinX");
		this.offMinY = compound.m_128459_("MinY");
		this.offMinZ = compound.m_128459_("MinZ");
		this.offMaxX = compound.m_128459_("MaxX");
		this.offMaxY = compound.m_128459_("MaxY");
		this.offMaxZ = compound.m_128459_("MaxZ");
	}

	@Override
	protected void m_7380_(CompoundTag compound) {
		// Facing is stored by name and read back through m_122402_; an unknown name falls back to
		// SOUTH.
		compound.m_128359_("Facing", this.facing.m_122433_());
		if (this.parentUUID != null)
			compound.m_128362_("ParentUUID", this.parentUUID);
		compound.m_128347_("MinX", this.offMinX);
		compound.m_128347_("MinY", this.offMinY);
		compound.m_128347_("MinZ", this.offMinZ);
		compound.m_128347_("MaxX", this.offMaxX);
		compound.m_128347_("MaxY", this.offMaxY);
		compound.m_128347_("MaxZ", this.offMaxZ);
	}

	@Override
	public void writeSpawnData(FriendlyByteBuf buffer) {
		buffer.m_130072_(this.facing.m_122433_(), 5);
		for (double d : new double[] { offMinX, offMinY, offMinZ, offMaxX, offMaxY, offMaxZ })
			buffer.writeDouble(d);
	}

	@Override
	public void readSpawnData(FriendlyByteBuf additionalData) {
		init(null, Direction.m_122402_(additionalData.m_130136_(5)), additionalData.readDouble(), additionalData.readDouble(),
				additionalData.readDouble(), additionalData.readDouble(), additionalData.readDouble(), additionalData.readDouble());
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
