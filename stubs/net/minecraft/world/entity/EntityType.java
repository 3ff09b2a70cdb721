// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.function.BiFunction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	private final BiFunction<EntityType<T>, Level, T> factory;

	public EntityType(BiFunction<EntityType<T>, Level, T> factory) { this.factory = factory; }

	public static Optional<EntityType<?>> m_20632_(String id) {
		return Optional.ofNullable(ForgeRegistries.ENTITIES.getValue(new ResourceLocation(id)));
	}

	public static Optional<Entity> m_20642_(CompoundTag tag, Level level) {
		return m_20632_(tag.m_128461_("id")).map(type -> {
			Entity entity = type.m_20615_(level);
			entity.m_20258_(tag);
			return entity;
		});
	}

	public T m_20615_(Level level) { return factory.apply(this, level); }

	public String m_20675_() { return "entity." + ForgeRegistries.ENTITIES.getKey(this).toString().replace(':', '.'); }
}
