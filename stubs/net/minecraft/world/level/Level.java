// Stand-in for Minecraft 1.20.1 (not the game's code): a level: block map (stone below y 0), block entities, entities, game rules, and records of sounds, explosions and level events.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
	public final boolean f_46443_;
	protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	protected final Set<BlockPos> changedBlocks = new LinkedHashSet<>();
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final Map<UUID, Entity> byUuid = new HashMap<>();
	private final GameRules rules = new GameRules();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<LevelEvent> levelEvents = new ArrayList<>();

	protected Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	@Override
	public boolean m_5776_() {
		return f_46443_;
	}

	// ---- blocks
	@Override
	public BlockState m_8055_(BlockPos pos) {
		BlockState s = blocks.get(pos);
		return s != null ? s : (pos.m_123342_() < 0 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/**
	 * Flag 1 is ignored here, so neighbours get no neighbour-changed call, and there is no
	 * build-height check; the game does both and also caps the recursive shape updates at a depth
	 * of 512, which this stub does not.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState st, int flags) {
		BlockState old = m_8055_(pos);
		if (old == st)
			return false;
		blocks.put(pos, st);
		changedBlocks.add(pos);
		Block nb = st.m_60734_();
		if (!f_46443_)
			old.m_60753_(this, pos, st, false);
		else if (old.m_60734_() != nb)
			m_46747_(pos);
		if (m_8055_(pos).m_60734_() != nb)
			return false;
		if (!f_46443_)
			st.m_60696_(this, pos, old, false);
		if (nb instanceof EntityBlock eb) {
			BlockEntity be = blockEntities.get(pos);
			if (be == null) {
				be = eb.m_142194_(pos, st);
				if (be != null)
					m_151523_(be);
			} else
				be.m_155250_(st);
		}
		if ((flags & 2) != 0)
			m_7260_(pos, old, st, flags);
		if ((flags & 16) == 0)
			for (Direction d : Direction.values()) {
				BlockPos np = pos.m_121945_(d);
				BlockState ns = m_8055_(np), nn = ns.m_60728_(d.m_122424_(), st, this, np, pos);
				if (nn == ns)
					continue;
				if (nn.m_60795_())
					m_46961_(np, (flags & 32) == 0);
				else
					m_7731_(np, nn, flags & ~33);
			}
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState st) {
		return m_7731_(pos, st, 3);
	}

	/**
	 * Always puts air back, where the game puts the block of the fluid at that position, and
	 * passes no breaking entity on to the drops.
	 */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState st = m_8055_(pos);
		if (st.m_60795_())
			return false;
		m_46796_(2001, pos, Block.m_49956_(st));
		if (drop && !f_46443_)
			Block.m_49881_(st, this, pos, m_7702_(pos), null, ItemStack.f_41583_);
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public void m_151523_(BlockEntity be) {
		be.m_142339_(this);
		BlockEntity old = blockEntities.put(be.m_58899_(), be);
		if (old != null && old != be)
			old.m_7651_();
	}

	public void m_46747_(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null)
			be.m_7651_();
	}

	public void m_7260_(BlockPos pos, BlockState old, BlockState st, int flags) {
		changedBlocks.add(pos);
	}

	/**
	 * Always a fresh no-argument instance, unlike the game, which works it out from the
	 * difficulty, the time of day and how long the chunk has been inhabited.
	 */
	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance();
	}

	// ---- entities
	protected void addEntity(Entity e) {
		entities.put(e.m_19879_(), e);
		byUuid.put(e.m_20148_(), e);
	}

	public void removeEntity(Entity e) {
		if (entities.get(e.m_19879_()) == e) {
			entities.remove(e.m_19879_());
			byUuid.remove(e.m_20148_());
		}
	}

	public List<Entity> entities() {
		return List.copyOf(entities.values());
	}

	public Entity m_6815_(int id) {
		return entities.get(id);
	}

	protected Entity byUuid(UUID id) {
		return byUuid.get(id);
	}

	public <T extends Entity> List<T> m_6443_(Class<T> c, AABB box, Predicate<? super T> p) {
		List<T> out = new ArrayList<>();
		for (Entity e : entities.values())
			if (c.isInstance(e) && e.m_20191_().m_82381_(box) && p.test(c.cast(e)))
				out.add(c.cast(e));
		return out;
	}

	public <T extends Entity> List<T> m_45976_(Class<T> c, AABB box) {
		return m_6443_(c, box, e -> true);
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> p) {
		return m_6443_(Entity.class, box, e -> e != except && p.test(e));
	}

	public abstract List<? extends Player> m_6907_();

	/**
	 * Spectators are counted here, while the game skips them.
	 */
	public Player m_45930_(Entity from, double maxDist) {
		Player best = null;
		double bestD = Double.MAX_VALUE;
		for (Player p : m_6907_()) {
			double d = p.m_20275_(from.m_20185_(), from.m_20186_(), from.m_20189_());
			if ((maxDist < 0 || d < maxDist * maxDist) && d < bestD) {
				best = p;
				bestD = d;
			}
		}
		return best;
	}

	protected void tickEntity(Entity e) {
		e.setOldPosAndRot();
		e.f_19797_++;
		if (e.m_20159_())
			e.m_6083_();
		else
			e.m_8119_();
		for (Entity p : e.m_20197_())
			if (p.m_213877_() || p.m_20202_() != e)
				p.m_8127_();
			else
				tickEntity(p);
	}

	public void tickEntities() {
		for (Entity e : entities())
			if (!e.m_213877_() && !e.m_20159_())
				tickEntity(e);
	}

	// ---- records, rules, server
	@Override
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new Sound(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch));
	}

	@Override
	public void m_5898_(Player player, int type, BlockPos pos, int data) {
		levelEvents.add(new LevelEvent(type, pos, data));
	}

	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		Explosion e = new Explosion(source, x, y, z, radius, interaction);
		explosions.add(e);
		return e;
	}

	public GameRules m_46469_() {
		return rules;
	}

	@Override
	public MinecraftServer m_7654_() {
		return null;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}

	public record Sound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public record LevelEvent(int type, BlockPos pos, int data) {
	}
}
