/*
 * Registers the locker GUI menu type in the simplesoccer menu register.
 */
package net.mcreator.simplesoccer.init;

import net.mcreator.simplesoccer.world.inventory.LockerGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimplesoccerModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "simplesoccer");
	/**
	 * IForgeMenuType.create expects the constructor that also takes the extra buffer sent when the
	 * menu opens, so the client-side LockerGUIMenu can be built from data the server writes.
	 */
	public static final RegistryObject<MenuType<LockerGUIMenu>> LOCKER_GUI = REGISTRY.register("locker_gui", () -> IForgeMenuType.create(LockerGUIMenu::new));
}
