// Stand-in of Minecraft 1.20.1 (not the game): only what the devtools mod and the stand-in host use.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class ClientPacketListener {
    private final MinecraftServer server;

    public ClientPacketListener(MinecraftServer server) {
        this.server = server;
    }

    /** Null for a player that is not in the game. */
    public PlayerInfo m_104949_(UUID id) {
        return server.player.m_20148_().equals(id) ? new PlayerInfo(server.player) : null;
    }
}
