/*
 * Filters placement positions by a one-in-N chance, where N is the JSON's base "chance" divided by
 * the named ore's configured density, so a higher density makes the ore less rare. A density of
 * zero or below rejects every position.
 */
package com.torrarix.compactores.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.torrarix.compactores.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementContext;
import net.minecraft.world.level.levelgen.placement.PlacementFilter;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;

/**
 * 按配置调整稀有度：实际概率 = 1 / max(1, round(baseChance / density(ore)))。
 */
public class ConfigRarityPlacement extends PlacementFilter {
    public static final MapCodec<ConfigRarityPlacement> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                            Codec.INT.fieldOf("chance").forGetter(ConfigRarityPlacement::baseChance),
                            Codec.STRING.fieldOf("ore").forGetter(ConfigRarityPlacement::ore))
                    .apply(instance, ConfigRarityPlacement::new));

    private final int baseChance;
    private final String ore;

    public ConfigRarityPlacement(int baseChance, String ore) {
        this.baseChance = baseChance;
        this.ore = ore;
    }

    public int baseChance() {
        return this.baseChance;
    }

    public String ore() {
        return this.ore;
    }

    @Override
    protected boolean shouldPlace(PlacementContext context, RandomSource random, BlockPos pos) {
        double density = Config.density(this.ore);
        // Checked before dividing, so a zero density never produces an infinite chance.
        if (density <= 0.0) {
            return false;
        }
        // E.g. chance 8 at density 2.0 gives 4, a 1-in-4 chance, and at 0.5 it gives 16. At
        // density 100 it rounds to 0 and is clamped to 1.
        int chance = Math.max(1, (int) Math.round(this.baseChance / density));
        // nextFloat is below 1.0, so a chance of 1 always passes.
        return random.nextFloat() < 1.0F / chance;
    }

    @Override
    public PlacementModifierType<?> type() {
        return CompactPlacementTypes.CONFIG_RARITY.get();
    }
}
