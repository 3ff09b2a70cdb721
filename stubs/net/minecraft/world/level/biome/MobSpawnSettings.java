// Stand-in for Minecraft's MobSpawnSettings.
package net.minecraft.world.level.biome;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class MobSpawnSettings {
	public record SpawnerData(EntityType<?> f_48404_, int weight, int f_48405_, int f_48406_) {
		@Override
		public String toString() { return ForgeRegistries.ENTITIES.getKey(f_48404_) + "*(" + f_48405_ + "-" + f_48406_ + "):" + weight; }
	}
}
