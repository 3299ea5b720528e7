// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerLevel extends Level {
    // Posts each player's tick, runs each block entity's ticker, then advances game time
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void tick() {
        for (Player player : List.copyOf(players())) {
            NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        }
        for (BlockEntity entity : List.copyOf(blockEntities.values())) {
            BlockState state = getBlockState(entity.getBlockPos());
            // Asks the block for a ticker every tick, where Minecraft keeps the ticker made when
            // the block entity was added.
            BlockEntityTicker ticker = ((EntityBlock) state.getBlock()).getTicker(this, state, entity.getType());
            if (ticker != null) {
                ticker.tick(this, entity.getBlockPos(), state, entity);
            }
        }
        gameTime++;
    }
}
