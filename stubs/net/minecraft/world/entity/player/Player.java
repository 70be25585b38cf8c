// Stand-in for Minecraft 1.20.1 (not the game's code): players: inventory, abilities, menus, pose, touching entities; tick wrapped in Forge's PlayerTickEvent.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
		f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
		f_36096_ = f_36095_;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public void m_6885_() {
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		if (!m_9236_().m_5776_() && f_36096_ != f_36095_ && !f_36096_.m_6875_(this)) {
			m_6915_();
			f_36096_ = f_36095_;
		}
		// Only leaves the swimming pose; the game picks sleeping, fall-flying, spin-attack,
		// swimming or crouching here too.
		if (m_20175_(Pose.SWIMMING)) {
			Pose p = m_6144_() && !abilities.f_35935_ ? Pose.CROUCHING : Pose.STANDING;
			m_20124_(m_20159_() || m_20175_(p) ? p : m_20175_(Pose.CROUCHING) ? Pose.CROUCHING : Pose.SWIMMING);
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	public void m_8107_() {
		inventory.tick();
		super.m_8107_();
		if (m_21223_() > 0) {
			AABB box = m_20159_() && !m_20202_().m_213877_() ? m_20191_().m_82367_(m_20202_().m_20191_()).m_82377_(1, 0, 1) : m_20191_().m_82377_(1, 0.5, 1);
			for (Entity e : m_9236_().m_6249_(this, box, e -> true))
				if (!e.m_213877_())
					e.m_6123_(this);
		}
	}

	@Override
	public void m_6083_() {
		if (!m_9236_().m_5776_() && m_6144_() && m_20159_()) {
			m_8127_();
			m_20260_(false);
			return;
		}
		super.m_6083_();
	}

	@Override
	public double m_6049_() {
		return -0.35;
	}

	@Override
	public float m_6431_(Pose pose, EntityDimensions d) {
		return switch (pose) {
			case SWIMMING, FALL_FLYING, SPIN_ATTACK -> 0.4f;
			case CROUCHING -> 1.27f;
			default -> 1.62f;
		};
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		return switch (pose) {
			case SWIMMING, FALL_FLYING, SPIN_ATTACK -> EntityDimensions.m_20395_(0.6f, 0.6f);
			case CROUCHING -> EntityDimensions.m_20395_(0.6f, 1.5f);
			case SLEEPING, DYING -> EntityDimensions.m_20398_(0.2f, 0.2f);
			default -> EntityDimensions.m_20395_(0.6f, 1.8f);
		};
	}

	/**
	 * The invulnerable ability blocks every source here, and the drowning, fall, fire and freeze
	 * game rules are not checked; the game checks that ability in hurt and lets sources that
	 * bypass invulnerability through.
	 */
	@Override
	public boolean m_6673_(DamageSource source) {
		return super.m_6673_(source) || abilities.f_35934_;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.f_35976_.get(0);
			default -> inventory.f_35975_.get(slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
			case OFFHAND -> inventory.f_35976_.set(0, stack);
			default -> inventory.f_35975_.set(slot.m_20749_(), stack);
		}
	}

	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	/**
	 * Writes only the inventory, selected slot and four ability flags; the game also saves
	 * experience, food, score, ender chest items and more abilities.
	 */
	@Override
	protected void m_7380_(CompoundTag t) {
		super.m_7380_(t);
		t.m_128365_("Inventory", inventory.m_36026_(new net.minecraft.nbt.ListTag()));
		t.m_128405_("SelectedItemSlot", inventory.f_35977_);
		CompoundTag a = new CompoundTag();
		a.m_128379_("invulnerable", abilities.f_35934_);
		a.m_128379_("flying", abilities.f_35935_);
		a.m_128379_("mayfly", abilities.f_35936_);
		a.m_128379_("instabuild", abilities.f_35937_);
		t.m_128365_("abilities", a);
	}

	@Override
	protected void m_7378_(CompoundTag t) {
		super.m_7378_(t);
		inventory.m_36035_(t.m_128437_("Inventory", 10));
		inventory.f_35977_ = t.m_128451_("SelectedItemSlot");
		CompoundTag a = t.m_128469_("abilities");
		abilities.f_35934_ = a.m_128471_("invulnerable");
		abilities.f_35935_ = a.m_128471_("flying");
		abilities.f_35936_ = a.m_128471_("mayfly");
		abilities.f_35937_ = a.m_128471_("instabuild");
	}
}
