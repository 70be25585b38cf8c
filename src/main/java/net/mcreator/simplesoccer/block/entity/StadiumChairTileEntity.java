/*
 * Block entity that stores a stadium chair's colour as an int under StadiumChairBlock.COLOR_TAG.
 * setChairColor is the write path: it marks the entity for saving and asks the level to resync the
 * block. The chunk's initial data and the update packets both carry the full saved fields, so
 * clients load the colour through the same load method.
 */
package net.mcreator.simplesoccer.block.entity;

import net.mcreator.simplesoccer.block.StadiumChairBlock;
import net.mcreator.simplesoccer.init.SimplesoccerModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Keeps the chair's dye colour (a DyeColor ordinal, 0 white by default), saves it and sends it to
 * clients, whose renderer tints the chair with it.
 */
public class StadiumChairTileEntity extends BlockEntity implements GeoBlockEntity {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private int chairColor;

	public StadiumChairTileEntity(BlockPos pos, BlockState state) {
		super(SimplesoccerModBlockEntities.STADIUM_CHAIR.get(), pos, state);
	}

	public int getChairColor() {
		return chairColor;
	}

	public void setChairColor(int color) {
		// Marks for saving, then sendBlockUpdated requests a resync that uses getUpdatePacket; the
		// request is skipped while the entity has no level.
		chairColor = color;
		m_6596_();
		if (m_58904_() != null)
			m_58904_().m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		tag.m_128405_(StadiumChairBlock.COLOR_TAG, chairColor);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// A missing key reads as 0.
		chairColor = tag.m_128451_(StadiumChairBlock.COLOR_TAG);
	}

	@Override
	public CompoundTag m_5995_() {
		return m_187482_();
	}

	@Override
	public ClientboundBlockEntityDataPacket m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
