/*
 * Mod entry point: its constructor passes the mod event bus to ModBlock, ModItems,
 * ModCreativeModeTabs and CompactPlacementTypes, then registers Config.SPEC as the COMMON config,
 * which loadConfigs later reads from compactores-common.toml.
 */
package com.torrarix.compactores;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.torrarix.compactores.worldgen.CompactPlacementTypes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("compactores")
public class CompactOres {
    public static final Logger LOGGER = LoggerFactory.getLogger(CompactOres.class);

    public CompactOres(IEventBus modEventBus, ModContainer modContainer) {
        ModBlock.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        CompactPlacementTypes.register(modEventBus);
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
