/*
 * Exercises the mod through the shared setup that RainGrowModExample runs once: registration and
 * config, client setup, bone meal of the grass below rain grass once rain stops, and where and
 * when rain grass spawns at y 67. Each world test builds its own ServerLevel, while the holders,
 * event buses and Config values stay shared across tests.
 */
package com.example.raingrowmod;

import static com.example.raingrowmod.RainGrowModExample.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.Test;

class RainGrowModTest {
    @Test
    void loadingRegistersBlockItemEntityTypeAndConfig() {
        assertInstanceOf(RainGrassBlock.class, RAIN_GRASS);
        assertTrue(RAIN_GRASS.defaultBlockState().isAir());
        assertEquals("raing_row_mod:rain_grass_block", RainGrowMod.RAIN_GRASS_BLOCK_ITEM.getId());
        assertNotNull(RainGrowMod.RAIN_GRASS_BLOCK_ENTITY.get());
        // ModConfig is a record, so this compares type, spec and file name by value, and expects
        // this to be the first config registered.
        assertEquals(new ModConfig(ModConfig.Type.COMMON, Config.SPEC, "raingrowmod-common.toml"), CONTAINER.getConfigs().get(0));
    }

    @Test
    void clientSetupMakesBlockTranslucentAndOffersConfigScreen() {
        // assertSame holds because translucent always returns one shared instance.
        assertSame(RenderType.translucent(), ItemBlockRenderTypes.getChunkRenderType(RAIN_GRASS.defaultBlockState()));
        IConfigScreenFactory factory = CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertSame(CONTAINER, ((ConfigurationScreen) factory.createScreen(CONTAINER, null)).mod);
    }

    // Rain grass 3 above grass at x, a player at x 0; 30 rainy ticks, then 10 dry
    private static ServerLevel rainThenDry(int x) {
        ServerLevel level = new ServerLevel();
        level.setBlock(new BlockPos(x, 64, 0), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        level.setBlock(new BlockPos(x, 67, 0), RAIN_GRASS.defaultBlockState(), 3);
        level.players().add(new ServerPlayer(level, new BlockPos(0, 65, 0)));
        level.setRaining(true);
        tick(level, 30);
        // x doubles as the count radius, so the square reaches (x, 67, 0) and the rain grass must
        // survive the rain.
        assertEquals(1, count(level, RAIN_GRASS, 67, x));
        level.setRaining(false);
        tick(level, 10);
        return level;
    }

    @Test
    void rainGrassBoneMealsGrassBelowOnceRainStops() {
        // Distance 127 here and 128 in the next test bracket where the tests expect the player's
        // reach to end.
        ServerLevel level = rainThenDry(127);
        // Short grass at y 65 comes from the grass block's bone meal, which fills the air just
        // above it.
        assertEquals(1, count(level, Blocks.SHORT_GRASS, 65, 127));
        assertEquals(0, count(level, RAIN_GRASS, 67, 127));
    }

    @Test
    void rainGrassStaysWithNoPlayerWithinRange() {
        ServerLevel level = rainThenDry(128);
        assertEquals(0, count(level, Blocks.SHORT_GRASS, 65, 128));
        assertEquals(1, count(level, RAIN_GRASS, 67, 128));
    }

    // Rain grass added by each rainy tick, from game time 0
    private static int[] spawnedPerTick(ServerLevel level, int ticks) {
        int[] spawned = new int[ticks];
        level.setRaining(true);
        for (int t = 0; t < ticks; t++) {
            // The count before the tick is subtracted from the count after, so a tick that adds 2
            // yields 2, and removals would make it negative.
            spawned[t] = -count(level, RAIN_GRASS, 67, FIELD);
            level.tick();
            spawned[t] += count(level, RAIN_GRASS, 67, FIELD);
        }
        return spawned;
    }

    @Test
    void rainSpawnsUpToTwoPerIntervalTickWithinRange() {
        ServerLevel level = grassField(65);
        int[] spawned = spawnedPerTick(level, 30);
        assertTrue(spawned[0] >= 1);
        for (int t = 0; t < 30; t++) {
            assertTrue(t % 10 == 0 ? spawned[t] <= 2 : spawned[t] == 0, "tick " + t);
        }
        // Equal counts over FIELD and over the spawn range mean nothing spawned in the 8-block
        // margin beyond it.
        assertEquals(count(level, RAIN_GRASS, 67, FIELD), count(level, RAIN_GRASS, 67, Config.getActualHorizontalRange()));
    }

    @Test
    void noSpawnsUnderRoofTooHighOffIntervalOrWhenDisabled() {
        ServerLevel roofed = grassField(65);
        // Grass at y 70 above the player makes canSeeSky false, so isRainingAt is false there.
        roofed.setBlock(new BlockPos(0, 70, 0), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        assertEquals(0, spawnedPerTick(roofed, 1)[0]);
        assertEquals(0, spawnedPerTick(grassField(73), 1)[0]);
        assertEquals(0, spawnedPerTick(grassField(330), 1)[0]);
        try {
            Config.GENERATION_INTERVAL.set(3);
            int[] spawned = spawnedPerTick(grassField(65), 30);
            for (int t = 1; t < 30; t++) {
                assertEquals(0, spawned[t], "tick " + t);
            }
            Config.MOD_ENABLED.set(false);
            assertEquals(0, spawnedPerTick(grassField(65), 1)[0]);
        } finally {
            Config.GENERATION_INTERVAL.set(1);
            Config.MOD_ENABLED.set(true);
        }
    }
}
