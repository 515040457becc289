/*
 * Declares per-ore density multipliers in a NeoForge config spec and lets worldgen look them up by
 * ore key. Static initialization runs top to bottom. The builder first opens an "ore_density"
 * section. Each define call then adds a "density_<key>" double that ranges from 0.0 to 100.0,
 * defaults to 1.0 and has its handle recorded in the map. Finally the section is closed and SPEC
 * is built. The placement modifiers call density with the ore string taken from their JSON.
 */
package com.torrarix.compactores;

import java.util.HashMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // Ore keys used when querying density / placing.
    public static final String ORE_COAL = "coal";
    public static final String ORE_COPPER = "copper";
    public static final String ORE_IRON = "iron";
    public static final String ORE_GOLD = "gold";
    public static final String ORE_REDSTONE = "redstone";
    public static final String ORE_DIAMOND = "diamond";
    public static final String ORE_LAPIS = "lapis_lazuli";
    public static final String ORE_EMERALD = "emerald";

    /**
     * Filled only by define; it must be initialized before the static blocks below run, which its
     * earlier position guarantees.
     */
    private static final Map<String, ModConfigSpec.DoubleValue> DENSITY = new HashMap<>();

    static {
        BUILDER.comment(
                "Ore generation density multiplier for each compact ore type.\nApplied on top of the base vein counts in the placed feature JSONs:\n  1.0 = default density, 2.0 = double veins per chunk, 0.0 = disable this ore.\n");
        BUILDER.push("ore_density");
    }

    private static void define(String key, String comment) {
        DENSITY.put(key, BUILDER.comment(comment).defineInRange("density_" + key, 1.0, 0.0, 100.0));
    }

    static {
        define(ORE_COAL, "Density multiplier for compact coal ore veins.");
        define(ORE_COPPER, "Density multiplier for compact copper ore veins.");
        define(ORE_IRON, "Density multiplier for compact iron ore veins.");
        define(ORE_GOLD, "Density multiplier for compact gold ore veins.");
        define(ORE_REDSTONE, "Density multiplier for compact redstone ore veins.");
        define(ORE_DIAMOND, "Density multiplier for compact diamond ore veins.");
        define(ORE_LAPIS, "Density multiplier for compact lapis lazuli ore veins.");
        define(ORE_EMERALD, "Density multiplier for compact emerald ore veins.");
        BUILDER.pop();
    }

    /**
     * Built after pop so the spec holds the finished section with all eight values; building it
     * above the static blocks would omit them.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    /** Current density multiplier for the given ore key (1.0 if unknown ore). */
    public static double density(String ore) {
        final ModConfigSpec.DoubleValue value = DENSITY.get(ore);
        // An unknown key, such as a misspelled ore string in JSON, falls back to 1.0, which leaves
        // the base count or chance unscaled.
        return value == null ? 1.0 : value.getAsDouble();
    }
}
