/*
 * Declares a common config spec with an on/off switch, a generation interval and a horizontal
 * search range, and hands back the last two converted from their configured units into ticks and
 * blocks. Static fields initialise in declaration order, so every value is defined on the shared
 * builder before SPEC is built from it.
 */
package com.example.raingrowmod;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
    
    public static final ModConfigSpec.BooleanValue MOD_ENABLED = BUILDER
            .comment("Enable the Rain Grow Mod")
            .translation("raing_row_mod.config.modEnabled")
            .define("modEnabled", true);
    
    /**
     * Allowed 1 to 10, default 1; getActualGenerationInterval multiplies by 10, giving 10 to 100
     * ticks, e.g. 3 becomes 30 ticks.
     */
    public static final ModConfigSpec.IntValue GENERATION_INTERVAL = BUILDER
            .comment("Rain Grass Block generation interval (in 10-tick units)")
            .translation("raing_row_mod.config.generationInterval")
            .defineInRange("generationInterval", 1, 1, 10);
    
    /**
     * Allowed 4 to 8, default 4; getActualHorizontalRange multiplies by 16, giving a half-width of
     * 64 to 128 blocks.
     */
    public static final ModConfigSpec.IntValue HORIZONTAL_RANGE = BUILDER
            .comment("Horizontal search range (in 16-block units)")
            .translation("raing_row_mod.config.horizontalRange")
            .defineInRange("horizontalRange", 4, 4, 8);
    
    public static final ModConfigSpec SPEC = BUILDER.build();
    
    public static boolean isModEnabled() {
        return MOD_ENABLED.get();
    }
    
    public static int getActualGenerationInterval() {
        return GENERATION_INTERVAL.get() * 10;
    }
    
    public static int getActualHorizontalRange() {
        return HORIZONTAL_RANGE.get() * 16;
    }
}
