/*
 * Registers one creative-mode tab that lists every compact ore and uses the compact iron ore as
 * its icon. The tab goes through a deferred register that must be attached to the mod bus via
 * register.
 */
package com.torrarix.compactores;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "compactores");


    /**
     * The builder lambda runs when the creative tab registry is filled, and the icon and item list
     * are evaluated later still, so the ModBlock holders are resolved by the time they are read.
     */
    public static final Supplier<CreativeModeTab> Compactore_Tab = CREATIVE_MODE_TABS.register(
            "compactore_tab",
            () -> CreativeModeTab.builder()
                    .icon(()-> new ItemStack(ModBlock.Compact_Iron_Ore.get()))
                    .title(Component.translatable("itemGroup.compactore_tab"))
                    .displayItems((parameters, output) -> {
                        // Accepting a DeferredBlock adds the item form of that block, which exists
                        // because registerBlock paired it with a BlockItem. Items appear in the
                        // order accepted: the eight surface ores, then the eight deepslate ores.
                        output.accept(ModBlock.Compact_Iron_Ore);
                        output.accept(ModBlock.Compact_Copper_Ore);
                        output.accept(ModBlock.Compact_Coal_Ore);
                        output.accept(ModBlock.Compact_Gold_Ore);
                        output.accept(ModBlock.Compact_Redstone_Ore);
                        output.accept(ModBlock.Compact_Emerald_Ore);
                        output.accept(ModBlock.Compact_Diamond_Ore);
                        output.accept(ModBlock.Compact_Lapis_Lazuli_Ore);
                        output.accept(ModBlock.Deepslate_Compact_Iron_Ore);
                        output.accept(ModBlock.Deepslate_Compact_Copper_Ore);
                        output.accept(ModBlock.Deepslate_Compact_Coal_Ore);
                        output.accept(ModBlock.Deepslate_Compact_Gold_Ore);
                        output.accept(ModBlock.Deepslate_Compact_Redstone_Ore);
                        output.accept(ModBlock.Deepslate_Compact_Emerald_Ore);
                        output.accept(ModBlock.Deepslate_Compact_Diamond_Ore);
                        output.accept(ModBlock.Deepslate_Compact_Lapis_Lazuli_Ore);
                    }).build()

    );

    public static void register(IEventBus bus){
        CREATIVE_MODE_TABS.register(bus);
    }
}
