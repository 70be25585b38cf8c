// Stand-in for Minecraft 1.20.1 + Forge 47 (not the game's code): a creative tab; listItems() runs its generator.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final DisplayItemsGenerator generator;
	public final List<ResourceLocation> tabsBefore;

	private CreativeModeTab(Builder b) {
		generator = b.generator;
		tabsBefore = List.copyOf(b.tabsBefore);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Duplicates are kept; the game throws when a generator adds one stack twice.
	 */
	public List<ItemStack> listItems() {
		List<ItemStack> items = new ArrayList<>();
		generator.m_257865_(new ItemDisplayParameters(), i -> items.add(new ItemStack(i)));
		return items;
	}

	public static class Builder {
		private DisplayItemsGenerator generator = (p, o) -> {
		};
		private final List<ResourceLocation> tabsBefore = new ArrayList<>();

		/**
		 * Title, icon and search bar are dropped here; the game's builder keeps them.
		 */
		public Builder m_257941_(Component c) {
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> s) {
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator g) {
			generator = g;
			return this;
		}

		public Builder withSearchBar() {
			return this;
		}

		public Builder withTabsBefore(ResourceLocation... ids) {
			tabsBefore.addAll(List.of(ids));
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}

	public static class ItemDisplayParameters {
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters params, Output output);
	}

	@FunctionalInterface
	public interface Output {
		void m_246326_(ItemLike item);
	}
}
