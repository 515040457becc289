/*
 * Boots the mod once for the whole class, with System.err captured and a temporary game directory.
 * It then checks what that start registered and how densities from the config file scale
 * placements. Tests share the static registries and one container, and each density test writes
 * its own config first, so test order does not change results.
 */
package com.torrarix.compactores;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import com.torrarix.compactores.example.ClientStart;
import com.torrarix.compactores.worldgen.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.*;

class CompactOresTest {
    /**
     * Tab order: the first eight tab items are these ores, and the next eight are their deepslate
     * forms.
     */
    static final List<String> ORES = List.of("iron", "copper", "coal", "gold", "redstone", "emerald", "diamond", "lapis_lazuli");
    /**
     * Collects System.err during start so clientSetupLogsThePlayerName can search it.
     */
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    @TempDir
    static Path gameDir;
    static ModContainer container;

    @BeforeAll
    static void start() throws IOException {
        PrintStream err = System.err;
        System.setErr(new PrintStream(LOG, true));
        container = ClientStart.start("Tester", gameDir);
        System.setErr(err);
    }

    /**
     * Replaces the file with only these lines under [ore_density]. Reloading corrects the file
     * against the spec, so keys left out are refilled with their defaults. The config directory
     * already exists because start loaded the configs.
     */
    static void densities(String values) throws IOException {
        Files.writeString(gameDir.resolve("config/compactores-common.toml"), "[ore_density]\n" + values);
        ClientStart.loadConfigs(container, gameDir);
    }

    @Test
    void registersBlocksAndTheirItems() {
        // Iron, copper and gold have no entry, so the expected value is null and they must be
        // plain blocks.
        var xp = Map.of("coal", "0-6", "redstone", "3-15", "emerald", "9-21", "diamond", "9-21", "lapis_lazuli", "6-15");
        assertEquals(16, Registries.ITEM.size());
        Registries.BLOCK.forEach((id, block) -> {
            assertEquals(id.contains("deepslate") ? 6.0f : 5.0f, block.properties.destroyTime);
            assertEquals(3.0f, block.properties.explosionResistance);
            assertTrue(block.properties.requiresCorrectToolForDrops);
            // The pattern strips everything up to compact_ and the _ore suffix, so
            // compactores:deepslate_compact_lapis_lazuli_ore gives lapis_lazuli, the key into xp.
            assertEquals(xp.get(id.replaceAll(".*compact_|_ore", "")),
                    block instanceof DropExperienceBlock ore ? ore.xpRange.minInclusive() + "-" + ore.xpRange.maxInclusive() : null);
            assertSame(Registries.ITEM.get(id), block.asItem());
        });
        assertTrue(container.getConfigs().containsValue(Config.SPEC));
    }

    @Test
    void creativeTabListsTheOresInOrder() {
        var tab = Registries.CREATIVE_MODE_TAB.get("compactores:compactore_tab");
        assertSame(Registries.ITEM.get("compactores:compact_iron_ore"), tab.getIconItem().getItem());
        assertTrue(ClientStart.json("assets/compactores/lang/en_us.json").has(tab.getDisplayName().key()));
        var items = tab.getDisplayItems();
        for (int i = 0; i < 16; i++) {
            assertSame(Registries.ITEM.get("compactores:" + (i < 8 ? "" : "deepslate_") + "compact_" + ORES.get(i % 8) + "_ore"), items.get(i).getItem());
        }
    }

    @Test
    void densityComesFromTheConfigFileWithinItsRange() throws IOException {
        densities("density_coal = 2.5\ndensity_iron = 500.0\n");
        assertEquals(2.5, Config.density("coal"));
        // 500.0 is out of range and is expected back as 1.0, and an ore with no entry also reads
        // 1.0.
        assertEquals(1.0, Config.density("iron"));
        assertEquals(1.0, Config.density("unknown"));
    }

    @Test
    void placementsScaleByDensity() throws IOException {
        densities("density_coal = 0.3\ndensity_copper = 0.0\ndensity_diamond = 100.0\ndensity_emerald = 2.0\n");
        // Expected means per chunk: count 3 at density 0.3 gives exactly one vein, and a density
        // of 0 gives none.
        assertEquals(1.0, ClientStart.veinsPerChunk(List.of(new ConfigCountPlacement(3, "coal")), 10));
        assertEquals(0.0, ClientStart.veinsPerChunk(List.of(new ConfigRarityPlacement(1, "copper")), 10));
        assertEquals(1.0, ClientStart.veinsPerChunk(List.of(new ConfigRarityPlacement(10, "diamond")), 10));
        // Density 2.0 on rarity 10 should give about 0.2 veins a chunk; 2000 chunks and a 0.02
        // tolerance absorb the randomness.
        assertEquals(0.2, ClientStart.veinsPerChunk(List.of(new ConfigRarityPlacement(10, "emerald")), 2000), 0.02);
    }

    @Test
    void biomeModifierAddsEachOreThroughTheRegisteredTypes() throws IOException {
        // With every density at 0, each feature must place nothing, which also requires every
        // compactores type in the feature files to decode.
        densities(ORES.stream().map(ore -> "density_" + ore + " = 0.0\n").reduce("", String::concat));
        assertEquals(8, ClientStart.placedFeatures().size());
        for (String feature : ClientStart.placedFeatures()) {
            assertEquals(0.0, ClientStart.veinsPerChunk(ClientStart.modifiers(feature), 100), feature);
        }
    }

    @Test
    void configButtonOpensTheConfigurationScreen() {
        assertInstanceOf(ConfigurationScreen.class, container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null));
    }

    @Test
    void clientSetupLogsThePlayerName() {
        // LOG only holds output from start, so the client setup posted there must have logged both
        // lines, each ending in a newline.
        assertTrue(LOG.toString().contains("HELLO FROM CLIENT SETUP\n") && LOG.toString().contains("MINECRAFT NAME >> Tester\n"));
    }
}
