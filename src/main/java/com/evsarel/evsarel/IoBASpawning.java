/*
 * Turns the config's spawn entries into per-biome arrays of spawn packages. setupSpawnSettings
 * groups the parsed entries by biome id and then publishes each group into BIOME_SPAWN_SETS.
 * Malformed entries are logged and dropped, but entries that parse with out-of-range values are
 * kept, and isValidSpawnPackage tells them apart later.
 */
package com.evsarel.evsarel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class IoBASpawning {
	/**
	 * Keyed by biome id. Each setupSpawnSettings call replaces the array of every biome that it
	 * finds in the list.
	 */
	public static final Map<ResourceLocation, SpawnPackage[]> BIOME_SPAWN_SETS = new HashMap<>();

	// Reads the config's spawn list into one array of packages per biome.
	public static void setupSpawnSettings() {
		Map<ResourceLocation, List<SpawnPackage>> sets = new HashMap<>();
		for(String entry : IoBAConfig.SPAWN_LIST.get()) {
			String[] fields = entry.split(",");
			try {
				// The length check throws the same exception type as the parsers, because
				// Integer.parseInt's NumberFormatException is an IllegalArgumentException, so one
				// catch covers both. For example, "isleofberk:stinger,minecraft:plains" has 2
				// fields and is logged and skipped.
				if(fields.length != 5) throw new IllegalArgumentException("it needs 5 fields");
				// An unknown dragon id still produces a package, with a null type. Weight and
				// counts are not range-checked here.
				SpawnPackage spawnPackage = new SpawnPackage(EntityType.m_20632_(fields[0].trim()).orElse(null), Integer.parseInt(fields[2].trim()), Integer.parseInt(fields[3].trim()), Integer.parseInt(fields[4].trim()));
				sets.computeIfAbsent(new ResourceLocation(fields[1].trim()), biome -> new ArrayList<>()).add(spawnPackage);
			} catch(IllegalArgumentException e) {
				EvsaRel.getLogger().warn("Dragon spawn entry \"" + entry + "\" is left out: " + e.getMessage());
			}
		}
		sets.forEach((biome, packages) -> BIOME_SPAWN_SETS.put(biome, packages.toArray(new SpawnPackage[0])));
	}

	// The dragon type is null when no type has its id.
	public record SpawnPackage(EntityType<?> getDragonType, int getWeight, int getSpawnMin, int getSpawnMax) {
		public boolean isValidSpawnPackage() {
			// For example, weight 5, min 3, max 1 fails the min <= max test, and weight 0 fails
			// the weight test.
			return getDragonType != null && getWeight > 0 && getSpawnMin > 0 && getSpawnMin <= getSpawnMax;
		}
	}
}
