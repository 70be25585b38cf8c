/*
 * Builds the same container on server and client for a locker at a block position taken from the
 * menu-opening data. The locker's item handler is wrapped slot by slot, followed by the player's
 * main inventory and then the hotbar. The menu stays valid only while the block there is still a
 * locker and the player is within 8 blocks. Shift-clicks move stacks between the locker and the
 * player.
 */
package net.mcreator.simplesoccer.world.inventory;

import net.mcreator.simplesoccer.block.LockerBlock;
import net.mcreator.simplesoccer.block.entity.LockerTileEntity;
import net.mcreator.simplesoccer.init.SimplesoccerModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * The locker's 27 slots (menu slots 0-26) over the player's inventory (27-53) and hotbar (54-62).
 */
public class LockerGUIMenu extends AbstractContainerMenu {
	public final BlockPos pos;
	private final Level level;

	public LockerGUIMenu(int id, Inventory inventory, FriendlyByteBuf extraData) {
		super(SimplesoccerModMenus.LOCKER_GUI.get(), id);
		// The position is read first, since it picks the block entity whose items back the slots.
		this.pos = extraData.m_130135_();
		this.level = inventory.f_35978_.m_9236_();
		// A missing locker gives empty slots rather than no menu.
		IItemHandler items = level.m_7702_(pos) instanceof LockerTileEntity locker ? locker.getItems() : new ItemStackHandler(LockerTileEntity.SIZE);
		// Rows of 9 slots, 18 px apart. For example, i = 10 sits at column 1, row 1, which is (26,
		// 36).
		for (int i = 0; i < LockerTileEntity.SIZE; i++)
			this.m_38897_(new SlotItemHandler(items, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		for (int i = 0; i < 27; i++)
			this.m_38897_(new Slot(inventory, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
		for (int i = 0; i < 9; i++)
			this.m_38897_(new Slot(inventory, i, 8 + i * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		// Compares squared distance from the block centre, so 64 means 8 blocks. Breaking or
		// replacing the block also closes the menu.
		return level.m_8055_(pos).m_60734_() instanceof LockerBlock && player.m_20275_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		// Shift-click moves a stack between the locker and the player's slots.
		Slot slot = this.f_38839_.get(index);
		// An empty slot has nothing to move, and EMPTY tells the caller to stop.
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack moved = stack.m_41777_();
		int size = LockerTileEntity.SIZE;
		// Locker stacks go to the player slots, filled from the end; player stacks go to locker
		// slots 0-26 from the start. If nothing fits, EMPTY is returned.
		if (index < size ? !this.m_38903_(stack, size, this.f_38839_.size(), true) : !this.m_38903_(stack, 0, size, false))
			return ItemStack.f_41583_;
		// A fully moved stack leaves the source slot empty; a partly moved one only flags the slot
		// as changed.
		if (stack.m_41619_())
			slot.m_5852_(ItemStack.f_41583_);
		else
			slot.m_6654_();
		// Returns the stack as it was before the move, which the caller compares to decide whether
		// to repeat.
		return moved;
	}
}
