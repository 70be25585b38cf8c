/*
 * Declares the deferred register for block entity types in the simplesoccer namespace. It has two
 * entries, stadium chair and locker, and each type is tied to exactly one matching block.
 */
package net.mcreator.simplesoccer.init;

import net.mcreator.simplesoccer.block.entity.LockerTileEntity;
import net.mcreator.simplesoccer.block.entity.StadiumChairTileEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SimplesoccerModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "simplesoccer");
	/**
	 * The supplier runs only when the register fires, so SimplesoccerModBlocks.STADIUM_CHAIR must
	 * already be registered by then. The builder is given the tile constructor and that single
	 * block.
	 */
	public static final RegistryObject<BlockEntityType<StadiumChairTileEntity>> STADIUM_CHAIR = REGISTRY.register("stadium_chair",
			() -> BlockEntityType.Builder.m_155273_(StadiumChairTileEntity::new, SimplesoccerModBlocks.STADIUM_CHAIR.get()).m_58966_(null));
	/**
	 * Same pattern as the chair: the LOCKER block must be registered before this supplier runs.
	 */
	public static final RegistryObject<BlockEntityType<LockerTileEntity>> LOCKER = REGISTRY.register("locker",
			() -> BlockEntityType.Builder.m_155273_(LockerTileEntity::new, SimplesoccerModBlocks.LOCKER.get()).m_58966_(null));
}
