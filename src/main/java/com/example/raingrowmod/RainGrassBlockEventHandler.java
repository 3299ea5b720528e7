/*
 * Places rain grass blocks near players while it rains. After each player tick, onPlayerTick lets
 * through only server-side ticks in rain, on a game time that falls on the configured interval,
 * for a player EnvironmentChecker accepts. generateNewRainGrassBlocks then draws random columns
 * around the player, and findExposedGrassBlock scans each column near the player's height for
 * grass that can see the sky. When the three blocks above that grass are air, the top one of the
 * three becomes a rain grass block. One shared Random supplies every coordinate.
 */
package com.example.raingrowmod;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = RainGrowMod.MODID)
public class RainGrassBlockEventHandler {

    private static final Random RANDOM = new Random();
    private static final int VERTICAL_RANGE = 8; // 垂直±8
    private static final int RANDOM_POINTS_PER_TICK = 4; // 每tick随机取4个点
    private static final int MAX_GENERATION_PER_TICK = 2; // 每tick最多生成2个方块

    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        // Check if the mod is enabled
        if (!Config.isModEnabled()) {
            return;
        }

        Player player = event.getEntity();
        Level level = player.level();

        // 只在服务端执行
        if (level.isClientSide) {
            return;
        }

        // 检查是否在下雨
        if (!level.isRaining()) {
            return;
        }

        // Check if current game time matches generation interval
        if (level.getGameTime() % Config.getActualGenerationInterval() != 0) {
            // Passes only when game time is a multiple of the interval, e.g. with 20 ticks only
            // ticks 0, 20, 40 pass; every eligible player then generates on that same tick.
            return;
        }

        // Past the client-side return this is a server player, which is the type
        // EnvironmentChecker takes.
        if (!EnvironmentChecker.isPlayerInSuitableEnvironment((ServerPlayer) player)) {
            return;
        }

        // 生成雨草块
        generateNewRainGrassBlocks(level, player.blockPosition());
    }

    private static void generateNewRainGrassBlocks(Level level, BlockPos center) {
        int generatedCount = 0;
        int horizontalRange = Config.getActualHorizontalRange();

        // 在指定范围内随机选择4个点
        for (int i = 0; i < RANDOM_POINTS_PER_TICK; i++) {
            // 随机选择水平坐标
            int randomX = center.getX() + RANDOM.nextInt(horizontalRange * 2 + 1) - horizontalRange;
            // nextInt(2r + 1) - r gives an offset from -r to r inclusive, e.g. r = 64 gives 129
            // values from -64 to 64; X is drawn the same way above.
            int randomZ = center.getZ() + RANDOM.nextInt(horizontalRange * 2 + 1) - horizontalRange;

            // 在随机水平坐标对应的竖直方向上寻找草方块
            BlockPos grassPos = findExposedGrassBlock(level, randomX, randomZ, center.getY());
            // Sky visibility only proves the block above the grass is open, so all three blocks
            // above are checked separately.
            if (grassPos != null && isAboveAllAir(level, grassPos)) {
                // 在该草方块上方三格生成雨草方块
                BlockPos targetPos = grassPos.above(3);
                // RainGrassBlockEntity later bone-meals the block three below itself, which is
                // this grass.
                level.setBlock(targetPos, RainGrowMod.RAIN_GRASS_BLOCK.get().defaultBlockState(), Block.UPDATE_ALL);

                generatedCount++;

                // 检查是否达到最大生成数量
                if (generatedCount >= MAX_GENERATION_PER_TICK) {
                    // Only successful placements count, so a call places zero, one or two blocks,
                    // and the remaining points are skipped once two are placed.
                    break;
                }
            }
        }
    }

    /**
     * Rejects the column as soon as any of the three positions above the grass is not air.
     */
    private static boolean isAboveAllAir(Level level, BlockPos grassPos) {
        for (int i = 1; i <= 3; i++) {
            BlockPos abovePos = grassPos.above(i);
            if (!level.getBlockState(abovePos).isAir()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts at a random height within the player's Y plus or minus 8, returns the first match
     * going up to maxY, otherwise the first going down to minY, so the grass found is not always
     * the highest in the column.
     */
    private static BlockPos findExposedGrassBlock(Level level, int x, int z, int playerY) {
        // 在指定水平坐标上，从Y±8范围内随机查找暴露的草方块
        int minY = Math.max(level.getMinBuildHeight(), playerY - VERTICAL_RANGE);
        // Clamped to the world: empty for a player far above or below it.
        int maxY = Math.min(level.getMaxBuildHeight(), playerY + VERTICAL_RANGE);
        // nextInt below would throw on a zero or negative bound, so an empty range returns null
        // first.
        if (minY > maxY) {
            return null;
        }

        // 随机选择一个Y坐标
        int randomY = minY + RANDOM.nextInt(maxY - minY + 1);

        // 从随机Y坐标开始向上和向下搜索
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos(x, randomY, z);

        // 先向上搜索（从随机点到最大Y）
        for (int y = randomY; y <= maxY; y++) {
            pos.setY(y);
            if (isValidGrassBlockPosition(level, pos)) {
                // The mutable position is reused by both loops, so an immutable copy is returned.
                return pos.immutable();
            }
        }

        // 再向下搜索（从随机点-1到最小Y）
        for (int y = randomY - 1; y >= minY; y--) {
            // Starts one below randomY, because the upward pass already checked randomY.
            pos.setY(y);
            if (isValidGrassBlockPosition(level, pos)) {
                return pos.immutable();
            }
        }

        return null;
    }

    private static boolean isValidGrassBlockPosition(Level level, BlockPos pos) {
        // 检查位置是否在世界高度范围内
        if (pos.getY() < level.getMinBuildHeight() || pos.getY() > level.getMaxBuildHeight()) {
            return false;
        }

        // 检查是否是草方块
        if (!level.getBlockState(pos).is(Blocks.GRASS_BLOCK)) {
            return false;
        }

        // 检查是否暴露在空气中
        return level.canSeeSky(pos.above());
    }
}
