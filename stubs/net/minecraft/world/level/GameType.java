// Stand-in of Minecraft, not the game.
package net.minecraft.world.level;

import java.util.Locale;

import net.minecraft.network.chat.Component;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    /**
     * Bad ids throw; the game gives survival.
     */
    public static GameType m_46393_(int id) {
        return values()[id];
    }

    public int m_46392_() {
        return ordinal();
    }

    public Component m_151499_() {
        return Component.m_237115_("gameMode." + name().toLowerCase(Locale.ROOT));
    }
}
