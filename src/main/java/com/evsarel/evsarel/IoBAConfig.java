/*
 * Builds the mod's one COMMON Forge config spec from a shared builder. The keys cover the spawn
 * switch and list, the release and creative rules, one capture switch per species, the untamed and
 * inventory caging rules, and the heal interval. Java runs the static initialisers in text order,
 * so every define must run before SPEC is built.
 */
package com.evsarel.evsarel;

import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;

public class IoBAConfig {
	/**
	 * Declared first because each field below, including the ones made through allowCapture,
	 * defines its key on it during static initialisation. If it were declared lower it would still
	 * be null at that point.
	 */
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

	public static final BooleanValue USE_IOBA_SPAWNS = BUILDER.define("use_ioba_spawns", true);
	/**
	 * This only checks that each element is a String. The five comma-separated fields are split
	 * and parsed in IoBASpawning.setupSpawnSettings, which logs and skips entries it cannot parse.
	 */
	public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_LIST = BUILDER.comment("Entries: dragon id,biome id,weight,min,max").defineList("spawn_list", List.of(), entry -> entry instanceof String);
	public static final BooleanValue ALLOW_RELEASE_NOT_YOURS = BUILDER.define("allow_release_not_yours", false);
	public static final BooleanValue CREATIVE_CAGE_OVERRIDE = BUILDER.define("creative_cage_override", true);
	public static final BooleanValue ALLOW_GRONCKLE_CAPTURE = allowCapture("gronckle");
	public static final BooleanValue ALLOW_LIGHT_FURY_CAPTURE = allowCapture("light_fury");
	public static final BooleanValue ALLOW_NADDER_CAPTURE = allowCapture("nadder");
	public static final BooleanValue ALLOW_NIGHT_FURY_CAPTURE = allowCapture("night_fury");
	public static final BooleanValue ALLOW_NIGHT_LIGHT_CAPTURE = allowCapture("night_light");
	public static final BooleanValue ALLOW_NIGHTMARE_CAPTURE = allowCapture("nightmare");
	public static final BooleanValue ALLOW_SKRILL_CAPTURE = allowCapture("skrill");
	public static final BooleanValue ALLOW_SPEED_STINGER_CAPTURE = allowCapture("speed_stinger");
	public static final BooleanValue ALLOW_STINGER_CAPTURE = allowCapture("stinger");
	public static final BooleanValue ALLOW_TERROR_CAPTURE = allowCapture("terror");
	public static final BooleanValue ALLOW_TRIPLE_STRYKE_CAPTURE = allowCapture("triple_stryke");
	public static final BooleanValue ALLOW_CAGE_UNTAMED = BUILDER.define("allow_cage_untamed", false);
	public static final BooleanValue ALLOW_CAGE_INVENTORY = BUILDER.define("allow_cage_inventory", false);
	public static final ForgeConfigSpec.IntValue CAGE_HEAL_TICK = BUILDER.comment("Seconds between each point of health a caged dragon heals; 0 turns healing off.").defineInRange("cage_heal_tick", 5, 0, 3600);

	/**
	 * Built after all the defines, so the spec holds every key above. A key defined below this
	 * line would not be part of SPEC.
	 */
	public static final ForgeConfigSpec SPEC = BUILDER.build();

	/**
	 * Each species gets the key allow_<species>_capture with default true; for example,
	 * "light_fury" gives allow_light_fury_capture.
	 */
	private static BooleanValue allowCapture(String species) {
		return BUILDER.define("allow_" + species + "_capture", true);
	}
}
