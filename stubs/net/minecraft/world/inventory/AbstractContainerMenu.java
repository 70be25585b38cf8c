// Stand-in for Minecraft 1.20.1 (not the game's code): a menu of slots open for a player; on the server it sends each changed slot to its player's client.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ObjIntConsumer;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	public final int f_38840_;
	private final MenuType<?> menuType;
	private final List<ItemStack> remoteSlots = new ArrayList<>();
	private ObjIntConsumer<ItemStack> synchronizer;

	protected AbstractContainerMenu(MenuType<?> type, int id) {
		menuType = type;
		f_38840_ = id;
	}

	public MenuType<?> m_6772_() {
		return menuType;
	}

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	// The game's ContainerSynchronizer: takes a slot's new stack and its index; set on the server. Sends every slot at once.
	public void setSynchronizer(ObjIntConsumer<ItemStack> synchronizer) {
		this.synchronizer = synchronizer;
		remoteSlots.clear();
		m_38946_();
	}

	public void m_38946_() {
		if (synchronizer == null)
			return;
		for (int i = 0; i < f_38839_.size(); i++) {
			ItemStack now = f_38839_.get(i).m_7993_();
			if (i < remoteSlots.size() && ItemStack.m_150942_(remoteSlots.get(i), now) && remoteSlots.get(i).m_41613_() == now.m_41613_())
				continue;
			if (i < remoteSlots.size())
				remoteSlots.set(i, now.m_41777_());
			else
				remoteSlots.add(now.m_41777_());
			synchronizer.accept(now.m_41777_(), i);
		}
	}

	public abstract boolean m_6875_(Player player);

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_6877_(Player player) {
	}

	/**
	 * Unlike the game, which fills one empty slot and stops, the second pass keeps filling empty
	 * slots in range while items remain.
	 */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++)
			for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
				Slot slot = f_38839_.get(reverse ? end - 1 - k : start + k);
				ItemStack in = slot.m_7993_();
				int limit = Math.min(slot.m_6641_(), stack.m_41741_());
				if (pass == 0 && !in.m_41619_() && ItemStack.m_150942_(in, stack) && in.m_41613_() < limit) {
					int n = Math.min(stack.m_41613_(), limit - in.m_41613_());
					in.m_41769_(n);
					stack.m_41774_(n);
					slot.m_6654_();
					moved = true;
				} else if (pass == 1 && in.m_41619_() && slot.m_5857_(stack)) {
					slot.m_5852_(stack.m_41620_(limit));
					moved = true;
				}
			}
		return moved;
	}
}
