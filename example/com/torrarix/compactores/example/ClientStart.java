/*
 * Boots the mod the way a client start would, then prints what it registered: each block's
 * strength, tool rule, experience and item, each creative tab's title, icon and items, the config
 * screen class, and an estimated vein count per chunk for each placed feature. Registries stays
 * empty until start posts the register events. Configs load after registration but before client
 * setup.
 */
package com.torrarix.compactores.example;

import java.io.*;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.*;
import com.torrarix.compactores.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.levelgen.placement.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.RegisterEvent;

/** The start: does the loader's part of a client start, on the stand-in game. */
public final class ClientStart {
    /**
     * Each of --username and --gameDir must be followed by its value, which is read as the
     * argument right after the flag.
     */
    public static void main(String[] args) throws IOException {
        var options = List.of(args);
        ModContainer container = start(options.get(options.indexOf("--username") + 1), Path.of(options.get(options.indexOf("--gameDir") + 1)));
        // Blocks that are not DropExperienceBlock print none as their experience.
        Registries.BLOCK.forEach((id, block) -> System.out.printf("%s: hardness %s, blast resistance %s, correct tool required %s, experience %s, item %s%n",
                id, block.properties.destroyTime, block.properties.explosionResistance, block.properties.requiresCorrectToolForDrops,
                block instanceof DropExperienceBlock ore ? ore.xpRange : "none", itemId(block.asItem())));
        // The title is the tab's translation key looked up in the English lang file, so a key
        // missing there prints null.
        Registries.CREATIVE_MODE_TAB.forEach((id, tab) -> System.out.printf("%s: title %s, icon %s, items %s%n", id,
                json("assets/compactores/lang/en_us.json").get(tab.getDisplayName().key()), itemId(tab.getIconItem().getItem()),
                tab.getDisplayItems().stream().map(stack -> itemId(stack.getItem())).toList()));
        // Throws NoSuchElementException when no config screen factory is registered; the screen is
        // created with no parent.
        System.out.println("Config opens " + container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null).getClass());
        for (String feature : placedFeatures()) {
            System.out.printf("%s: %.2f veins a chunk%n", feature, veinsPerChunk(modifiers(feature), 10000));
        }
    }

    /**
     * Constructing Minecraft first makes it what Minecraft.getInstance returns from then on.
     * Blocks are posted before items because DeferredHolder.get throws on a holder not yet bound.
     * Configs load before client setup because DoubleValue.getAsDouble throws until its file is
     * loaded.
     */
    public static ModContainer start(String username, Path gameDir) throws IOException {
        new Minecraft(username);
        ModContainer container = new ModContainer();
        var bus = container.getEventBus();
        new CompactOres(bus, container);
        new CompactOresClient(container);
        bus.register(CompactOresClient.class);
        // Each DeferredRegister runs its entries only for the event carrying its own map, so one
        // event per map fills each map once.
        for (Map<String, ?> registry : List.of(Registries.BLOCK, Registries.ITEM, Registries.CREATIVE_MODE_TAB, Registries.PLACEMENT_MODIFIER_TYPE)) {
            bus.post(new RegisterEvent(registry));
        }
        loadConfigs(container, gameDir);
        bus.post(new FMLClientSetupEvent());
        return container;
    }

    /**
     * The type name gives the file, so COMMON reads config/compactores-common.toml under gameDir;
     * calling this again rereads and corrects the file.
     */
    public static void loadConfigs(ModContainer container, Path gameDir) throws IOException {
        for (var config : container.getConfigs().entrySet()) {
            config.getValue().load(gameDir.resolve("config/compactores-" + config.getKey().name().toLowerCase() + ".toml"));
        }
    }

    public static List<String> placedFeatures() {
        return json("data/compactores/neoforge/biome_modifier/add_compact_ores.json").getAsJsonArray("features").asList().stream().map(JsonElement::getAsString).toList();
    }

    /**
     * A feature ns:name reads placed_feature/name.json. Only modifiers whose type starts with
     * compactores: are kept, and each is decoded from its whole JSON object by its registered
     * type's codec. A type missing from the registry throws NullPointerException.
     */
    public static List<PlacementModifier> modifiers(String feature) {
        return json("data/compactores/worldgen/placed_feature/" + feature.split(":")[1] + ".json").getAsJsonArray("placement").asList().stream()
                .map(JsonElement::getAsJsonObject).filter(modifier -> modifier.get("type").getAsString().startsWith("compactores:"))
                .<PlacementModifier>map(modifier -> Registries.PLACEMENT_MODIFIER_TYPE.get(modifier.get("type").getAsString()).codec().decode(modifier)).toList();
    }

    /**
     * Each chunk starts as one position, each modifier turns every position into zero or more, and
     * the positions left count as veins. For example, a modifier giving 3 positions over 10 chunks
     * yields 30 / 10 = 3.0. The fixed seed makes results repeat for the same input.
     */
    public static double veinsPerChunk(List<PlacementModifier> modifiers, int chunks) {
        RandomSource random = RandomSource.create(0);
        long veins = 0;
        for (int chunk = 0; chunk < chunks; chunk++) {
            Stream<BlockPos> positions = Stream.of(new BlockPos(chunk * 16, 0, 0));
            for (PlacementModifier modifier : modifiers) {
                positions = positions.flatMap(pos -> modifier.getPositions(new PlacementContext(), random, pos));
            }
            // Counting runs the lazy stream, which is when the modifiers draw their random
            // numbers.
            veins += positions.count();
        }
        return (double) veins / chunks;
    }

    /**
     * The leading slash makes the path absolute on the classpath; a missing resource makes
     * getResourceAsStream return null and the reader constructor throw.
     */
    public static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(ClientStart.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    /**
     * Reverse lookup by identity that returns the first matching id in registration order, or none
     * when nothing matches.
     */
    private static String itemId(Item item) {
        return Registries.ITEM.keySet().stream().filter(id -> Registries.ITEM.get(id) == item).findFirst().orElse("none");
    }
}
