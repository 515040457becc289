/*
 * Registers the two placement modifier types, compactores:config_count and
 * compactores:config_rarity, by which worldgen JSON names the config-driven modifiers. Each type
 * just exposes the codec that decodes its modifier.
 */
package com.torrarix.compactores.worldgen;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * 注册本模组的放置修改器类型（供 worldgen JSON 引用）。
 */
public final class CompactPlacementTypes {
    public static final DeferredRegister<PlacementModifierType<?>> PLACEMENT_TYPES =
            DeferredRegister.create(Registries.PLACEMENT_MODIFIER_TYPE, "compactores");

    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<ConfigCountPlacement>> CONFIG_COUNT =
            PLACEMENT_TYPES.register("config_count", () -> of(ConfigCountPlacement.CODEC));

    public static final DeferredHolder<PlacementModifierType<?>, PlacementModifierType<ConfigRarityPlacement>> CONFIG_RARITY =
            PLACEMENT_TYPES.register("config_rarity", () -> of(ConfigRarityPlacement.CODEC));

    private CompactPlacementTypes() {}

    /**
     * PlacementModifierType has a single codec method, so a lambda returning the given codec is a
     * complete type. The placement classes return these registered instances from type(), which
     * lets them be encoded back under the same id.
     */
    private static <P extends PlacementModifier> PlacementModifierType<P> of(MapCodec<P> codec) {
        return () -> codec;
    }

    public static void register(IEventBus modBus) {
        PLACEMENT_TYPES.register(modBus);
    }
}
