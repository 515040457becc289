/*
 * Registers sixteen compact ore blocks, a surface and a deepslate variant for each of eight ores,
 * and a matching block item for each. Every block goes through registerBlock, which adds the block
 * to BLOCKS and a BlockItem with the same name to ModItems.ITEMS, so both registers must be
 * attached to the mod bus. All the ores share a blast resistance of 3.0 and need the correct tool
 * to drop anything. The coal, redstone, emerald, diamond and lapis variants also drop experience.
 */
package com.torrarix.compactores;

import java.util.function.Supplier;

import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlock {
    /**
     * Entries use the "compactores" namespace, so ids read e.g. compactores:compact_iron_ore.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("compactores");


    //方块物品注册
    private static <T extends Block>void registerBlockItems(String name, DeferredBlock<T> block) {
        // The supplier calls block.get() only when the item registry is filled, after the block
        // itself has been registered; the block value is not yet available at this point.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    //方块注册
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> registerBlock = BLOCKS.register(name, block);
        registerBlockItems(name,registerBlock);
        return registerBlock;
    }

    // ---- 方块工厂（矿物硬度/采集规则统一在此定义） ----
    // 所有矿石：爆炸抗性 3.0、必须使用正确工具

    /** 矿物通用属性 */
    private static BlockBehaviour.Properties oreProperties(float hardness) {
        return BlockBehaviour.Properties.of()
                .strength(hardness, 3.0F)
                .requiresCorrectToolForDrops();
    }

    /** 掉经验的矿（煤/红石/钻石/绿宝石/青金石） */
    private static DropExperienceBlock xpOre(int min, int max, float hardness) {
        // UniformInt.of draws a whole experience amount between min and max inclusive, e.g. 0 to 6
        // for coal.
        return new DropExperienceBlock(
                UniformInt.of(min, max), oreProperties(hardness));
    }

    /** 不掉经验的矿（铁/铜/金） */
    private static Block plainOre(float hardness) {
        return new Block(oreProperties(hardness));
    }

    // 地表矿物
    public static final DeferredBlock<Block> Compact_Iron_Ore = registerBlock("compact_iron_ore", () -> plainOre(5.0f));
    public static final DeferredBlock<Block> Compact_Coal_Ore = registerBlock("compact_coal_ore", () -> xpOre(0, 6, 5.0f));
    public static final DeferredBlock<Block> Compact_Copper_Ore = registerBlock("compact_copper_ore", () -> plainOre(5.0f));
    public static final DeferredBlock<Block> Compact_Gold_Ore = registerBlock("compact_gold_ore", () -> plainOre(5.0f));
    public static final DeferredBlock<Block> Compact_Redstone_Ore = registerBlock("compact_redstone_ore", () -> xpOre(3, 15, 5.0f));
    public static final DeferredBlock<Block> Compact_Emerald_Ore = registerBlock("compact_emerald_ore", () -> xpOre(9, 21, 5.0f));
    public static final DeferredBlock<Block> Compact_Diamond_Ore = registerBlock("compact_diamond_ore", () -> xpOre(9, 21, 5.0f));
    public static final DeferredBlock<Block> Compact_Lapis_Lazuli_Ore = registerBlock("compact_lapis_lazuli_ore", () -> xpOre(6, 15, 5.0f));

    // 深层矿（比地表稍硬）
    public static final DeferredBlock<Block> Deepslate_Compact_Iron_Ore = registerBlock("deepslate_compact_iron_ore", () -> plainOre(6.0f));
    public static final DeferredBlock<Block> Deepslate_Compact_Coal_Ore = registerBlock("deepslate_compact_coal_ore", () -> xpOre(0, 6, 6.0f));
    public static final DeferredBlock<Block> Deepslate_Compact_Copper_Ore = registerBlock("deepslate_compact_copper_ore", () -> plainOre(6.0f));
    public static final DeferredBlock<Block> Deepslate_Compact_Gold_Ore = registerBlock("deepslate_compact_gold_ore", () -> plainOre(6.0f));
    public static final DeferredBlock<Block> Deepslate_Compact_Redstone_Ore = registerBlock("deepslate_compact_redstone_ore", () -> xpOre(3, 15, 6.0f));
    public static final DeferredBlock<Block> Deepslate_Compact_Emerald_Ore = registerBlock("deepslate_compact_emerald_ore", () -> xpOre(9, 21, 6.0f));
    public static final DeferredBlock<Block> Deepslate_Compact_Diamond_Ore = registerBlock("deepslate_compact_diamond_ore", () -> xpOre(9, 21, 6.0f));
    public static final DeferredBlock<Block> Deepslate_Compact_Lapis_Lazuli_Ore = registerBlock("deepslate_compact_lapis_lazuli_ore", () -> xpOre(6, 15, 6.0f));


    //方块注册主体
    public static void register(IEventBus bus) {
        BLOCKS.register(bus);
    }
}
