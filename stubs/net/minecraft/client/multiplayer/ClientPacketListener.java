// Stand-in of Minecraft, not the game.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class ClientPacketListener {
    private final MinecraftServer server;

    public ClientPacketListener(MinecraftServer server) {
        this.server = server;
    }

    public PlayerInfo m_104949_(UUID id) {
        // Only the local player has info here.
        return server.player.m_20148_().equals(id) ? new PlayerInfo(server.player) : null;
    }
}
