package com.example.raingrowmod;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The invisible rain grass block; its block entity runs the after-rain countdown on each tick.
 */
public class RainGrassBlock extends Block implements EntityBlock {

    public RainGrassBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed block gets its own entity, and so its own countdown.
        return new RainGrassBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the rain grass entity type ticks here
        if (type != RainGrowMod.RAIN_GRASS_BLOCK_ENTITY.get()) {
            // Null means no ticker, so any other entity type is not ticked here.
            return null;
        }
        // The type check above is what keeps this cast valid.
        return (tickLevel, pos, tickState, blockEntity) -> ((RainGrassBlockEntity) blockEntity).tick();
    }
}
