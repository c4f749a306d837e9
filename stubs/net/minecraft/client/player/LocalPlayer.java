// Stand-in of Minecraft, not the game.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ClientPacketListener f_108617_;

    /** The client's view of the local game's player: its level and hands are the server player's. */
    public LocalPlayer(ServerPlayer player, ClientPacketListener connection) {
        super(player.m_9236_(), player.m_20148_(), player.hands);
        this.f_108617_ = connection;
    }
}
