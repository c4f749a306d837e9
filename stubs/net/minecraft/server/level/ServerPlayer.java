// Stand-in of Minecraft, not the game.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public GameType gameMode = GameType.SURVIVAL;
    public final List<Component> messages = new ArrayList<>();

    public ServerPlayer(ServerLevel level) {
        super(level, UUID.randomUUID(), new ItemStack[]{ItemStack.EMPTY, ItemStack.EMPTY});
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    public boolean m_143403_(GameType gameMode) {
        boolean changed = this.gameMode != gameMode;
        this.gameMode = gameMode;
        return changed;
    }

    /**
     * Only stores the message; the game sends it to the client.
     */
    public void m_213846_(Component message) {
        messages.add(message);
    }
}
