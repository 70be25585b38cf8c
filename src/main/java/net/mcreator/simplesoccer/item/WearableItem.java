package net.mcreator.simplesoccer.item;

import java.util.function.Supplier;

import net.mcreator.simplesoccer.client.renderer.DynamicJersey64ArmorRenderer;
import net.mcreator.simplesoccer.client.renderer.DynamicJerseyArmorRenderer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Base of the gloves, cleats and jerseys: GeckoLib armor pieces with a cloth material named after
 * the piece. Each piece hands its renderers to a Client in initializeClient.
 */
public abstract class WearableItem extends ArmorItem implements GeoItem {
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	protected WearableItem(String material, ArmorItem.Type type, Item.Properties properties) {
		super(new Material(material), type, properties);
	}

	/** No controllers: the pieces only follow the wearer's body. */
	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	private record Material(String name) implements ArmorMaterial {
		public int m_266425_(ArmorItem.Type type) {
			return 200;
		}

		public int m_7366_(ArmorItem.Type type) {
			return 1;
		}

		public int m_6646_() {
			return 15;
		}

		public SoundEvent m_7344_() {
			return SoundEvents.f_11678_;
		}

		public Ingredient m_6230_() {
			return Ingredient.f_43901_;
		}

		public String m_6082_() {
			return "simplesoccer:" + name;
		}

		public float m_6651_() {
			return 0;
		}

		public float m_6649_() {
			return 0;
		}
	}

	/**
	 * Client only. The renderers are made on first use from constructor references, so the item
	 * classes never load client classes on a server. A jersey's armor renderer is handed the stack
	 * it draws so its painting shows.
	 */
	public static class Client implements IClientItemExtensions {
		private final Supplier<GeoArmorRenderer<?>> armorFactory;
		private final Supplier<BlockEntityWithoutLevelRenderer> heldFactory;
		private GeoArmorRenderer<?> armor;
		private BlockEntityWithoutLevelRenderer held;

		public Client(Supplier<GeoArmorRenderer<?>> armorFactory, Supplier<BlockEntityWithoutLevelRenderer> heldFactory) {
			this.armorFactory = armorFactory;
			this.heldFactory = heldFactory;
		}

		@Override
		public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
			if (armor == null)
				armor = armorFactory.get();
			if (armor instanceof DynamicJerseyArmorRenderer jersey)
				jersey.currentStack = stack;
			else if (armor instanceof DynamicJersey64ArmorRenderer jersey)
				jersey.currentStack = stack;
			armor.prepForRender(entity, stack, slot, original);
			return armor;
		}

		@Override
		public BlockEntityWithoutLevelRenderer getCustomRenderer() {
			if (held == null && heldFactory != null)
				held = heldFactory.get();
			return held != null ? held : IClientItemExtensions.super.getCustomRenderer();
		}
	}
}
