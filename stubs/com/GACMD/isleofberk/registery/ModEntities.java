// Stand-in for Isle of Berk's ModEntities.
package com.GACMD.isleofberk.registery;

import com.GACMD.isleofberk.entity.base.dragon.*;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.*;

public class ModEntities {
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "isleofberk");
	public static final RegistryObject<EntityType<ADragonBase>> GRONCKLE = rideable("gronckle");
	public static final RegistryObject<EntityType<ADragonBase>> LIGHT_FURY = rideable("light_fury");
	public static final RegistryObject<EntityType<ADragonBase>> DEADLY_NADDER = rideable("deadly_nadder");
	public static final RegistryObject<EntityType<ADragonBase>> NIGHT_FURY = rideable("night_fury");
	public static final RegistryObject<EntityType<ADragonBase>> NIGHT_LIGHT = rideable("night_light");
	public static final RegistryObject<EntityType<ADragonBase>> MONSTROUS_NIGHTMARE = rideable("monstrous_nightmare");
	public static final RegistryObject<EntityType<ADragonBase>> SKRILL = rideable("skrill");
	public static final RegistryObject<EntityType<ADragonBase>> SPEED_STINGER = rideable("speed_stinger");
	public static final RegistryObject<EntityType<ADragonBase>> STINGER = rideable("stinger");
	public static final RegistryObject<EntityType<ADragonBase>> TERRIBLE_TERROR = ENTITIES.register("terrible_terror", () -> new EntityType<>(ADragonBase::new));
	public static final RegistryObject<EntityType<ADragonBase>> TRIPLE_STRYKE = rideable("triple_stryke");

	private static RegistryObject<EntityType<ADragonBase>> rideable(String name) {
		return ENTITIES.register(name, () -> new EntityType<ADragonBase>(ADragonRideableUtility::new));
	}
}
