// Stand-in for Minecraft 1.20.1 (not the game's code): mobs (no-AI flag, persistence, right-click through mobInteract, finalizeSpawn).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
	protected int f_21364_;
	private boolean noAi, persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		if (!level.m_5776_())
			m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		return m_21183_().m_22268_(Attributes.f_22277_, 16);
	}

	protected void m_8099_() {
	}

	public void m_21557_(boolean v) {
		noAi = v;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public boolean m_6785_(double dist) {
		return true;
	}

	protected boolean m_8028_() {
		return true;
	}

	@Override
	public boolean isEffectiveAi() {
		return super.isEffectiveAi() && !noAi;
	}

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		if (!m_6084_())
			return InteractionResult.PASS;
		// Leads, name tags and spawn eggs get no handling before m_6071_ here, unlike the game's
		// interact.
		InteractionResult r = m_6071_(player, hand);
		return r.m_19077_() ? r : super.m_6096_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData data, CompoundTag tag) {
		// Returns the data unchanged, while the game also rolls a follow-range bonus and
		// left-handedness.
		return data;
	}

	@Override
	protected void m_7380_(CompoundTag t) {
		super.m_7380_(t);
		t.m_128379_("PersistenceRequired", persistenceRequired);
		if (noAi)
			t.m_128379_("NoAI", true);
	}

	@Override
	protected void m_7378_(CompoundTag t) {
		super.m_7378_(t);
		persistenceRequired = t.m_128471_("PersistenceRequired");
		noAi = t.m_128471_("NoAI");
	}
}
