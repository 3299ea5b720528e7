package com.example.raingrowmod;

import net.minecraft.server.level.ServerPlayer;

/**
 * Decides whether a player's surroundings suit rain grass spawning.
 */
public class EnvironmentChecker {

    /**
     * Suitable when rain really falls where the player stands: raining, with open sky above.
     */
    public static boolean isPlayerInSuitableEnvironment(ServerPlayer player) {
        // Checked only at the player's own block position.
        return player.level().isRainingAt(player.blockPosition());
    }
}
