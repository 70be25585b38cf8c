// Stand-in for Minecraft 1.20.1 (not the game's code): one precomputed state of a block.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Only states of Blocks.f_50016_ count as air here, while the game reads an air flag that more
 * than one block sets.
 */
public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
		Block.register(this);
	}

	public Block m_60734_() {
		return owner;
	}

	public boolean m_60713_(Block b) {
		return owner == b;
	}

	public boolean m_61138_(Property<?> p) {
		return values.containsKey(p);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> p) {
		Comparable<?> v = values.get(p);
		if (v == null)
			throw new IllegalArgumentException("No property " + p.m_61708_() + " in " + this);
		return (T) v;
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) {
		if (!values.containsKey(p) || !p.m_6908_().contains(v))
			throw new IllegalArgumentException("Cannot set " + p.m_61708_() + " to " + v + " on " + this);
		Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
		m.put(p, v);
		return owner.m_49965_().byValues.get(m);
	}

	public boolean m_60795_() {
		return owner == Blocks.f_50016_;
	}

	public boolean m_155947_() {
		return owner instanceof EntityBlock;
	}

	/**
	 * This always returns FluidState.EMPTY, while the game returns the fluid that the block's
	 * state holds.
	 */
	public FluidState m_60819_() {
		return FluidState.EMPTY;
	}

	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
		return owner.m_5909_(this, level, pos, CollisionContext.m_82749_());
	}

	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
		return m_60812_(level, pos).isFullFace(face);
	}

	public boolean m_60710_(LevelReader level, BlockPos pos) {
		return owner.m_7898_(this, level, pos);
	}

	public BlockState m_60717_(Rotation r) {
		return owner.m_6843_(this, r);
	}

	public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
	}

	public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean moving) {
		owner.m_6807_(this, level, pos, oldState, moving);
	}

	public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean moving) {
		owner.m_6810_(this, level, pos, newState, moving);
	}

	public BlockState m_60728_(Direction dir, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
		return owner.m_7417_(this, dir, neighbour, level, pos, neighbourPos);
	}

	public boolean onDestroyedByPlayer(Level level, BlockPos pos, Player player, boolean willHarvest, FluidState fluid) {
		return owner.onDestroyedByPlayer(this, level, pos, player, willHarvest, fluid);
	}

	public ItemStack getCloneItemStack(HitResult target, BlockGetter level, BlockPos pos, Player player) {
		return owner.getCloneItemStack(this, target, level, pos, player);
	}

	@Override
	public String toString() {
		return owner + "" + values;
	}
}
