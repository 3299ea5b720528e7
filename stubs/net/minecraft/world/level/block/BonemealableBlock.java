// Stand-in for Minecraft's BonemealableBlock.
package net.minecraft.world.level.block;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {
    void performBonemeal(ServerLevel level, Random random, BlockPos pos, BlockState state);
}
