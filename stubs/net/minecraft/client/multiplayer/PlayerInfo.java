// Stand-in of Minecraft 1.20.1 (not the game): only what the devtools mod and the stand-in host use.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;

public class PlayerInfo {
    private final ServerPlayer player;

    PlayerInfo(ServerPlayer player) {
        this.player = player;
    }

    public GameType m_105325_() {
        return player.gameMode;
    }
}
