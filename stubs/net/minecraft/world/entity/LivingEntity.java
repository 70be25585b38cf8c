// Stand-in for Minecraft 1.20.1 (not the game's code): entities with health, attributes, effects and equipment; aiStep moves them by their motion with gravity and friction.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.FLOAT);
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final ItemStack[] equipment = new ItemStack[6];
	public int f_20919_;
	public float f_20883_, f_20885_;
	protected boolean dead;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.m_22297_(type);
		java.util.Arrays.fill(equipment, ItemStack.f_41583_);
		m_21153_(m_21233_());
		f_20883_ = m_146908_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	@Override
	protected void m_8097_() {
		f_19804_.m_135372_(DATA_HEALTH, 1.0f);
	}

	// ---- attributes and health
	public double m_21133_(Attribute a) {
		// An attribute the supplier lacks falls back to its default value here, whereas the game's
		// attribute supplier throws for it.
		return attributes.m_22258_(a) ? attributes.m_22245_(a) : a.m_22082_();
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float m_21223_() {
		return f_19804_.m_135370_(DATA_HEALTH);
	}

	public void m_21153_(float h) {
		f_19804_.m_135381_(DATA_HEALTH, Math.max(0, Math.min(h, m_21233_())));
	}

	public boolean m_21224_() {
		return m_21223_() <= 0;
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && m_21223_() > 0;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	// ---- ticking
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
		super.m_8119_();
		if (!m_213877_())
			m_8107_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (m_21224_())
			m_6153_();
		if (!m_9236_().m_5776_())
			effects.values().removeIf(e -> !e.tick(this));
	}

	// As the game's aiStep then travel: tiny motion is dropped, the entity moves, then gravity and friction
	// (0.91 in the air; on the ground the block's friction times 0.91, read before the move; every block here has 0.6).
	public void m_8107_() {
		Vec3 v = m_20184_();
		m_20334_(Math.abs(v.f_82479_) < 0.003 ? 0 : v.f_82479_, Math.abs(v.f_82480_) < 0.003 ? 0 : v.f_82480_, Math.abs(v.f_82481_) < 0.003 ? 0 : v.f_82481_);
		if (isEffectiveAi()) {
			float friction = m_20096_() ? 0.6f * 0.91f : 0.91f;
			m_6478_(MoverType.SELF, m_20184_());
			v = m_20184_();
			double y = m_20068_() ? v.f_82480_ : v.f_82480_ - 0.08;
			m_20334_(v.f_82479_ * friction, y * 0.98f, v.f_82481_ * friction);
		}
	}

	public boolean isEffectiveAi() {
		return !m_9236_().m_5776_();
	}

	protected void m_7324_(Entity e) {
	}

	protected void m_21203_() {
	}

	protected void m_6153_() {
		++f_20919_;
		if (f_20919_ >= 20 && !m_9236_().m_5776_() && !m_213877_())
			m_142687_(RemovalReason.KILLED);
	}

	// ---- damage and death
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_6673_(source) || m_9236_().m_5776_() || m_21224_())
			return false;
		// No invulnerability ticks, armor, resistance or Forge hurt events apply here, so the full
		// amount comes off health, while in the game each of these can reduce or block the hit.
		m_21153_(m_21223_() - amount);
		if (m_21224_())
			m_6667_(source);
		return true;
	}

	@Override
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		int d = (int) Math.ceil((distance - 3) * multiplier);
		return d > 0 && m_6469_(source, d);
	}

	public void m_6667_(DamageSource source) {
		if (m_213877_() || dead)
			return;
		dead = true;
		if (!m_9236_().m_5776_()) {
			// Looting is always 0 and no LivingDeathEvent is posted, unlike the game, where that
			// event can cancel the death and looting comes from the killer.
			m_7472_(source, 0, source.m_7639_() instanceof Player);
			m_21226_();
		}
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected void m_21226_() {
	}

	// ---- effects
	public boolean m_7292_(MobEffectInstance e) {
		MobEffectInstance old = effects.get(e.m_19544_());
		if (old == null)
			effects.put(e.m_19544_(), e);
		else
			old.update(e);
		// Always true here, while the game returns false when the entity cannot take the effect or
		// when the update leaves the existing instance unchanged.
		return true;
	}

	public boolean m_21195_(MobEffect e) {
		return effects.remove(e) != null;
	}

	public boolean m_21023_(MobEffect e) {
		return effects.containsKey(e);
	}

	// ---- equipment
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment[slot.ordinal()];
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment[slot.ordinal()] = stack;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	// ---- rotation
	@Override
	public float m_6080_() {
		return f_20885_;
	}

	@Override
	public void m_5616_(float v) {
		f_20885_ = v;
	}

	@Override
	public void m_5618_(float v) {
		f_20883_ = v;
	}

	@Override
	protected float m_6380_(Pose pose, EntityDimensions d) {
		return m_6431_(pose, d);
	}

	protected float m_6431_(Pose pose, EntityDimensions d) {
		return d.f_20378_ * 0.85f;
	}

	// ---- save
	@Override
	protected void m_7380_(CompoundTag t) {
		t.m_128350_("Health", m_21223_());
		t.m_128376_("DeathTime", (short) f_20919_);
	}

	@Override
	protected void m_7378_(CompoundTag t) {
		if (t.m_128425_("Health", 99))
			m_21153_(t.m_128457_("Health"));
		f_20919_ = t.m_128448_("DeathTime");
	}
}
