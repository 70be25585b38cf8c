/*
 * Registers the five simplesoccer entity types and hooks two mod-bus setup steps onto them. Four
 * types go through the register helper, which finishes each EntityType.Builder only inside the
 * registry supplier; the goal part is registered directly. After registration, common setup runs
 * each entity class's init, and the attribute event attaches attributes to the same four types.
 * The goal part takes part in neither step.
 */
package net.mcreator.simplesoccer.init;

import net.mcreator.simplesoccer.entity.SoccerAnimatedBallEntity;
import net.mcreator.simplesoccer.entity.SoccerGoalEntity;
import net.mcreator.simplesoccer.entity.SoccerGoalPartEntity;
import net.mcreator.simplesoccer.entity.TriondaAnimatedBallEntity;
import net.mcreator.simplesoccer.entity.TriondaFinalAnimatedBallEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SimplesoccerModEntities {
	/**
	 * This is declared before the entity fields because their initializers call register on it
	 * during static initialization.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "simplesoccer");
	/**
	 * The builder chain runs when the class loads, but the final build call waits in the supplier.
	 * Tracking range 64, update interval 3 and velocity updates are shared with the three balls;
	 * only the size arguments differ.
	 */
	public static final RegistryObject<EntityType<SoccerGoalEntity>> SOCCER_GOAL = register("soccer_goal",
			EntityType.Builder.<SoccerGoalEntity>m_20704_(SoccerGoalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(3).setCustomClientFactory(SoccerGoalEntity::new).m_20719_().m_20699_(1f, 2f));
	public static final RegistryObject<EntityType<TriondaAnimatedBallEntity>> TRIONDA_ANIMATED_BALL = register("trionda_animated_ball",
			EntityType.Builder.<TriondaAnimatedBallEntity>m_20704_(TriondaAnimatedBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TriondaAnimatedBallEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<SoccerAnimatedBallEntity>> SOCCER_ANIMATED_BALL = register("soccer_animated_ball",
			EntityType.Builder.<SoccerAnimatedBallEntity>m_20704_(SoccerAnimatedBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SoccerAnimatedBallEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	public static final RegistryObject<EntityType<TriondaFinalAnimatedBallEntity>> TRIONDA_FINAL_ANIMATED_BALL = register("trionda_final_animated_ball",
			EntityType.Builder.<TriondaFinalAnimatedBallEntity>m_20704_(TriondaFinalAnimatedBallEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TriondaFinalAnimatedBallEntity::new).m_20719_().m_20699_(0.6f, 0.6f));
	/**
	 * Bypasses the helper and passes its own name to m_20712_. It uses the MISC category and none
	 * of the tracking or client factory settings the other types use.
	 */
	public static final RegistryObject<EntityType<SoccerGoalPartEntity>> SOCCER_GOAL_PART = REGISTRY.register("soccer_goal_part", () -> EntityType.Builder.<SoccerGoalPartEntity>m_20704_(SoccerGoalPartEntity::new, MobCategory.MISC).m_20699_(0.1f, 0.1f)
			.m_20698_().m_20716_().m_20712_("soccer_goal_part"));

	/**
	 * Takes a ready builder and defers only the final m_20712_ call, so the EntityType is created
	 * when Forge fills the entity registry. registryname serves both as the register key and as
	 * the argument to that call.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork holds these calls until the parallel setup phase hands back to the main
		// thread, where they run one after another.
		event.enqueueWork(() -> {
			SoccerGoalEntity.init();
			TriondaAnimatedBallEntity.init();
			SoccerAnimatedBallEntity.init();
			TriondaFinalAnimatedBallEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SOCCER_GOAL.get(), SoccerGoalEntity.createAttributes().m_22265_());
		event.put(TRIONDA_ANIMATED_BALL.get(), TriondaAnimatedBallEntity.createAttributes().m_22265_());
		event.put(SOCCER_ANIMATED_BALL.get(), SoccerAnimatedBallEntity.createAttributes().m_22265_());
		event.put(TRIONDA_FINAL_ANIMATED_BALL.get(), TriondaFinalAnimatedBallEntity.createAttributes().m_22265_());
	}
}
