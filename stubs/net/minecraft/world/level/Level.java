// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean isClientSide = !(this instanceof ServerLevel);
    public final Random random = new Random();
    protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Player> players = new ArrayList<>();
    private boolean raining;

    public List<Player> players() { return players; }
    public boolean isRaining() { return raining; }
    public void setRaining(boolean raining) { this.raining = raining; }
    /**
     * Ignores biome precipitation, which Minecraft also checks.
     */
    public boolean isRainingAt(BlockPos pos) { return raining && canSeeSky(pos); }
    public long getGameTime() { return gameTime; }
    public int getMinBuildHeight() { return -64; }
    public int getMaxBuildHeight() { return 320; }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean canSeeSky(BlockPos pos) {
        for (BlockPos at = pos; at.getY() < getMaxBuildHeight(); at = at.above()) {
            if (!getBlockState(at).isAir()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Flags are ignored and true always returned; Minecraft returns false outside the build height
     * or when nothing changes.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockPos at = pos.immutable();
        blocks.put(at, state);
        blockEntities.remove(at);
        if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity entity = block.newBlockEntity(at, state);
            entity.setLevel(this);
            blockEntities.put(at, entity);
        }
        return true;
    }
}
