// Stand-in for Minecraft 1.20.1 (not the game's code): armor stand (a marker one has no size); its flags are synced.
package net.minecraft.world.entity.decoration;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
	private static final EntityDataAccessor<Byte> DATA_CLIENT_FLAGS = SynchedEntityData.m_135353_(ArmorStand.class, EntityDataSerializers.BYTE);

	public ArmorStand(EntityType<? extends ArmorStand> type, Level level) {
		super(type, level);
	}

	public ArmorStand(Level level, double x, double y, double z) {
		this(EntityType.ARMOR_STAND, level);
		m_6034_(x, y, z);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(DATA_CLIENT_FLAGS, (byte) 0);
	}

	@Override
	public void onSyncedDataUpdated(int key) {
		super.onSyncedDataUpdated(key);
		if (key == DATA_CLIENT_FLAGS.id()) {
			f_19794_ = flag(16);
			m_6210_();
		}
	}

	private boolean flag(int bit) {
		return (f_19804_.m_135370_(DATA_CLIENT_FLAGS) & bit) != 0;
	}

	private void flag(int bit, boolean v) {
		byte b = f_19804_.m_135370_(DATA_CLIENT_FLAGS);
		f_19804_.m_135381_(DATA_CLIENT_FLAGS, (byte) (v ? b | bit : b & ~bit));
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return flag(16) ? EntityDimensions.m_20398_(0, 0) : super.m_6972_(pose);
	}

	/**
	 * Only Invisible, Marker and NoBasePlate are saved here; the game's armor stand also writes
	 * its equipment, pose, Small, ShowArms and DisabledSlots.
	 */
	@Override
	protected void m_7380_(CompoundTag t) {
		super.m_7380_(t);
		t.m_128379_("Invisible", m_20145_());
		t.m_128379_("Marker", flag(16));
		t.m_128379_("NoBasePlate", flag(8));
	}

	@Override
	protected void m_7378_(CompoundTag t) {
		super.m_7378_(t);
		m_6842_(t.m_128471_("Invisible"));
		flag(16, t.m_128471_("Marker"));
		flag(8, t.m_128471_("NoBasePlate"));
	}
}
