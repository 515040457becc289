/*
 * Repeats each incoming placement position a number of times scaled by the configured density of
 * the named ore, so the config can thin out or multiply vein attempts without editing JSON. The
 * JSON supplies a base "count" and an "ore" key matching Config.
 */
package com.torrarix.compactores.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.torrarix.compactores.Config;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.placement.PlacementModifierType;
import net.minecraft.world.level.levelgen.placement.RepeatingPlacement;

/**
 * 按配置调整矿脉次数：实际次数 = baseCount × density(ore)（四舍五入）。
 */
public class ConfigCountPlacement extends RepeatingPlacement {
    public static final MapCodec<ConfigCountPlacement> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                            Codec.INT.fieldOf("count").forGetter(ConfigCountPlacement::baseCount),
                            Codec.STRING.fieldOf("ore").forGetter(ConfigCountPlacement::ore))
                    .apply(instance, ConfigCountPlacement::new));

    private final int baseCount;
    private final String ore;

    public ConfigCountPlacement(int baseCount, String ore) {
        this.baseCount = baseCount;
        this.ore = ore;
    }

    public int baseCount() {
        return this.baseCount;
    }

    public String ore() {
        return this.ore;
    }

    @Override
    protected int count(RandomSource random, BlockPos pos) {
        // Density is read on each call, so the current config applies. E.g. count 10 at density
        // 1.5 gives 15; at 0.04 it gives round(0.4) = 0, so no veins; an unknown ore keeps 10.
        return (int) Math.round(this.baseCount * Config.density(this.ore));
    }

    @Override
    public PlacementModifierType<?> type() {
        return CompactPlacementTypes.CONFIG_COUNT.get();
    }
}
