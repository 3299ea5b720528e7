/*
 * Builds a flat grass floor at y 64 with one player on it and steps it tick by tick;
 * RainGrowModTest imports these helpers statically. Static initializers run in textual order on
 * first use of the class, so the static block loads the mod and posts RegisterEvent before
 * RAIN_GRASS reads its holder. main rains for 200 ticks, then lets 20 dry ticks pass, and prints
 * the rain grass found at y 67 and the short grass grown at y 65.
 */
package com.example.raingrowmod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Plays the host: loads the mod once, as NeoForge does, then rains on a grass field around a player.
 */
public class RainGrowModExample {
    static final ModContainer CONTAINER = new ModContainer();
    // Grass reaches 8 blocks past the spawn range
    static final int FIELD = Config.getActualHorizontalRange() + 8;

    static {
        IEventBus modBus = BusBuilder.builder().build();
        new RainGrowMod(modBus, CONTAINER);
        new RainGrowModClient(CONTAINER);
        modBus.register(RainGrowModClient.class);
        NeoForge.EVENT_BUS.register(RainGrassBlockEventHandler.class);
        // Registration must come before client setup: posting RegisterEvent is what fills the
        // deferred holders, and their get throws until then.
        modBus.post(new RegisterEvent());
        modBus.post(new FMLClientSetupEvent());
    }

    static final Block RAIN_GRASS = RainGrowMod.RAIN_GRASS_BLOCK.get();

    /**
     * Covers x and z from -FIELD to FIELD, a square of side 2*FIELD+1, with the player at (0,
     * playerY, 0); playerY 65 stands right on the grass.
     */
    static ServerLevel grassField(int playerY) {
        ServerLevel level = new ServerLevel();
        for (int x = -FIELD; x <= FIELD; x++) {
            for (int z = -FIELD; z <= FIELD; z++) {
                level.setBlock(new BlockPos(x, 64, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
            }
        }
        level.players().add(new ServerPlayer(level, new BlockPos(0, playerY, 0)));
        return level;
    }

    /**
     * Unset positions read as air; radius 0 checks only (0, y, 0).
     */
    static int count(ServerLevel level, Block block, int y, int radius) {
        int found = 0;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                found += level.getBlockState(new BlockPos(x, y, z)).is(block) ? 1 : 0;
            }
        }
        return found;
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    public static void main(String[] args) {
        ServerLevel level = grassField(65);
        level.setRaining(true);
        tick(level, 200);
        System.out.println("Rain grass after 200 rainy ticks: " + count(level, RAIN_GRASS, 67, FIELD));
        level.setRaining(false);
        tick(level, 20);
        System.out.println("20 ticks later: rain grass " + count(level, RAIN_GRASS, 67, FIELD)
                + ", short grass grown " + count(level, Blocks.SHORT_GRASS, 65, FIELD));
    }
}
