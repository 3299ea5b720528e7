// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public abstract class Player {
    private final Level level;
    private final BlockPos pos;

    protected Player(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public Level level() { return level; }
    /**
     * Position never changes, unlike a real player's.
     */
    public BlockPos blockPosition() { return pos; }
}
