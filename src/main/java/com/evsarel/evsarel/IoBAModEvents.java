/*
 * Adds this mod's creature spawn entries to each biome as Forge loads it, but only while the
 * config toggle is on. Entries come from IoBASpawning.BIOME_SPAWN_SETS, keyed by biome name and
 * built on first use; each valid package becomes a SpawnerData appended to the biome's CREATURE
 * spawns.
 */
package com.evsarel.evsarel;

import java.util.List;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "evsarel")

public class IoBAModEvents {
	/**
	 * HIGH priority runs this before normal-priority listeners on the same event.
	 */
	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void addSpawn(BiomeLoadingEvent event) {
		if(IoBAConfig.USE_IOBA_SPAWNS.get()) {
			// Entries added to this list become part of the biome's creature spawns.
			List<MobSpawnSettings.SpawnerData> base = event.getSpawns().getSpawner(MobCategory.CREATURE);
			
			// The map is built lazily, so whichever biome loads first triggers setup.
			if(IoBASpawning.BIOME_SPAWN_SETS.isEmpty()) IoBASpawning.setupSpawnSettings();
			
			if(IoBASpawning.BIOME_SPAWN_SETS.containsKey(event.getName())) {
				if(IoBASpawning.BIOME_SPAWN_SETS.get(event.getName()).length > 0) {
					for(int i = 0; i < IoBASpawning.BIOME_SPAWN_SETS.get(event.getName()).length; i++) {
						// Packages failing isValidSpawnPackage are skipped; the rest pass dragon
						// type, weight, min and max in that order.
						if(IoBASpawning.BIOME_SPAWN_SETS.get(event.getName())[i].isValidSpawnPackage()) base.add(new MobSpawnSettings.SpawnerData(IoBASpawning.BIOME_SPAWN_SETS.get(event.getName())[i].getDragonType(), IoBASpawning.BIOME_SPAWN_SETS.get(event.getName())[i].getWeight(), IoBASpawning.BIOME_SPAWN_SETS.get(event.getName())[i].getSpawnMin(), IoBASpawning.BIOME_SPAWN_SETS.get(event.getName())[i].getSpawnMax()));
					}
				}
			}
		}
	}
}
