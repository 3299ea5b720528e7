// Stand-in for Minecraft's GrassBlock.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public class GrassBlock extends Block implements BonemealableBlock {
    public GrassBlock(Properties properties) { super(properties); }

    @Override
    public void performBonemeal(ServerLevel level, Random random, BlockPos pos, BlockState state) {
        // Only fills the block above, unlike Minecraft's random scatter nearby.
        if (level.getBlockState(pos.above()).isAir()) {
            level.setBlock(pos.above(), Blocks.SHORT_GRASS.defaultBlockState(), UPDATE_ALL);
        }
    }
}
