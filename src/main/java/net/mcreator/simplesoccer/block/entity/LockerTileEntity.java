/*
 * Block entity under the lower locker half. It keeps 27 item slots that are saved and loaded with
 * the block, and a GeckoLib "door" controller turns the block state's ANIMATION value into a clip.
 * getItems returns the live handler itself, so any change made through it marks the entity for
 * saving.
 */
package net.mcreator.simplesoccer.block.entity;

import net.mcreator.simplesoccer.block.LockerBlock;
import net.mcreator.simplesoccer.init.SimplesoccerModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Holds the locker's slots (saved under "Items") and plays the door animation that the block's
 * ANIMATION value asks for.
 */
public class LockerTileEntity extends BlockEntity implements GeoBlockEntity {
	public static final int SIZE = 27;
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Any slot change marks the block entity dirty, so its chunk is saved with the new contents.
	 */
	private final ItemStackHandler items = new ItemStackHandler(SIZE) {
		@Override
		protected void onContentsChanged(int slot) {
			m_6596_();
		}
	};

	public LockerTileEntity(BlockPos pos, BlockState state) {
		super(SimplesoccerModBlockEntities.LOCKER.get(), pos, state);
	}

	public ItemStackHandler getItems() {
		return items;
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		// Stored in the handler's own format, which load reads back from the same key.
		tag.m_128365_("Items", items.serializeNBT());
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// A tag without "Items" yields an empty compound here, so the slots load empty.
		items.deserializeNBT(tag.m_128469_("Items"));
	}

	private PlayState predicate(AnimationState<LockerTileEntity> event) {
		// The value is read from the current block state on each call, so changing the block's
		// ANIMATION switches the clip.
		int animation = m_58900_().m_61143_(LockerBlock.ANIMATION);
		if (animation == 0)
			return PlayState.STOP;
		// A value of 1 plays "open" and any other non-zero value plays "close"; each holds its
		// last frame, so the door stays open while the value stays 1.
		return event.setAndContinue(RawAnimation.begin().thenPlayAndHold(animation == 1 ? "open" : "close"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// With zero transition ticks, switching between open and close starts the new clip without
		// blending.
		data.add(new AnimationController<>(this, "door", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}
