package com.example.raingrowmod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Countdown entity for a rain grass block: once rain stops and a player is near, it bone-meals
 * three blocks down and removes itself.
 */
public class RainGrassBlockEntity extends BlockEntity {
    private static final int CHECK_INTERVAL = 10;
    private static final int SEARCH_RANGE = 128;

    /**
     * Not saved, so the count restarts from zero after a chunk reload.
     */
    private int tickCount = 0;

    public RainGrassBlockEntity(BlockPos pos, BlockState state) {
        super(RainGrowMod.RAIN_GRASS_BLOCK_ENTITY.get(), pos, state);
    }

    public void tick() {
        // Check if the mod is enabled
        if (!Config.isModEnabled()) {
            return;
        }

        // 严格的空值检查
        if (this.level == null || this.level.isClientSide) {
            return;
        }

        // Check every CHECK_INTERVAL ticks
        tickCount++;
        // Runs the check once every 10 ticks; fixed here, independent of the configured generation
        // interval.
        if (tickCount < CHECK_INTERVAL) {
            return;
        }
        tickCount = 0;

        // Check if it's raining
        if (this.level.isRaining()) {
            // The counter still resets during rain, so the first check after rain ends can come up
            // to 10 ticks later.
            return; // Don't perform countdown logic during rain
        }

        // Search for players within SEARCH_RANGE
        boolean playerFound = searchAndCheckPlayers();

        if (playerFound) {
            // Player found within SEARCH_RANGE, trigger transformation
            transformAndBoneMealBelow();
        }
    }

    /**
     * Square test on X and Z only; height is ignored, so a player far above or below still counts.
     */
    private boolean searchAndCheckPlayers() {
        if (this.level == null || this.worldPosition == null) {
            return false;
        }
        
        for (Player player : this.level.players()) {
            BlockPos playerPos = player.blockPosition();
            int deltaX = Math.abs(this.worldPosition.getX() - playerPos.getX());
            int deltaZ = Math.abs(this.worldPosition.getZ() - playerPos.getZ());

            // Check if player is within square search range
            if (deltaX < SEARCH_RANGE && deltaZ < SEARCH_RANGE) {
                return true;
            }
        }

        return false;
    }

    /**
     * Runs on the server only, because tick returns on the client before this call.
     */
    private void transformAndBoneMealBelow() {
        if (this.level == null || this.worldPosition == null) {
            return;
        }
        
        // Apply one bone meal effect to the block three below
        BlockPos belowPos = this.worldPosition.below(3);
        BlockState belowState = this.level.getBlockState(belowPos);

        if (belowState.getBlock() instanceof BonemealableBlock bonemealable) {
            // The cast holds because tick returns early on client levels.
            bonemealable.performBonemeal((ServerLevel) this.level, this.level.random, belowPos, belowState);
        }

        // Transform this block to air
        this.level.setBlock(this.worldPosition, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
    }
}
