// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = new Block(Properties.of().air());
    public static final Block GRASS_BLOCK = new GrassBlock(Properties.of());
    public static final Block SHORT_GRASS = new Block(Properties.of());
}
