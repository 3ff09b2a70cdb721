// Stand-in for Forge's BiomeLoadingEvent.
package net.minecraftforge.event.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;

public record BiomeLoadingEvent(ResourceLocation getName, MobSpawnSettingsBuilder getSpawns) {
	public BiomeLoadingEvent(ResourceLocation name) { this(name, new MobSpawnSettingsBuilder()); }
}
