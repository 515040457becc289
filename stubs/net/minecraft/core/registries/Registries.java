// Stand-in: Minecraft's registries.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * Plain maps keyed by id here; the game's Registries holds registry keys, not registries.
 */
public final class Registries {
    public static final Map<String, Block> BLOCK = new LinkedHashMap<>();
    public static final Map<String, Item> ITEM = new LinkedHashMap<>();
    public static final Map<String, CreativeModeTab> CREATIVE_MODE_TAB = new LinkedHashMap<>();
    public static final Map<String, PlacementModifierType<?>> PLACEMENT_MODIFIER_TYPE = new LinkedHashMap<>();
}
