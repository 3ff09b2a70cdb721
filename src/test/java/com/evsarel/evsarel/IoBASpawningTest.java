/*
 * JUnit test of config spawn entries reaching biome loading. Of six entries, only the valid
 * gronckle entry is added to plains, and malformed entries are dropped. An unlisted biome gets
 * nothing, and turning USE_IOBA_SPAWNS off adds nothing.
 */
package com.evsarel.evsarel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.world.BiomeLoadingEvent;

import org.junit.jupiter.api.Test;

class IoBASpawningTest extends ModTest {
	@Test
	void listedBiomeGetsItsValidSpawns() {
		IoBAConfig.SPAWN_LIST.set(List.of("isleofberk:gronckle, minecraft:plains, 10, 1, 3", "isleofberk:x,minecraft:plains,5,1,1", "isleofberk:skrill,minecraft:plains,5,3,1",
				"isleofberk:stinger,minecraft:plains,0,1,1", "isleofberk:stinger,minecraft:plains,x,1,1", "isleofberk:stinger,minecraft:plains"));
		// Only the gronckle entry, with weight 10 and count 1 to 3, passes isValidSpawnPackage.
		assertEquals("[isleofberk:gronckle*(1-3):10]", spawns("plains"));
		// Four packages are stored: the gronckle plus the unknown id, min-above-max and weight-0
		// entries. The non-number weight and the two-field entry are dropped.
		assertEquals(4, IoBASpawning.BIOME_SPAWN_SETS.get(new ResourceLocation("plains")).length);
		assertEquals("[]", spawns("desert"));
		IoBAConfig.USE_IOBA_SPAWNS.set(false);
		assertEquals("[]", spawns("plains"));
		// Set back because config values are shared with the other tests.
		IoBAConfig.USE_IOBA_SPAWNS.set(true);
	}

	private static String spawns(String biome) {
		BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
		IoBAModEvents.addSpawn(event);
		return event.getSpawns().getSpawner(MobCategory.CREATURE).toString();
	}
}
