// Stand-in of Minecraft, not the game.
package net.minecraft.world;

import java.util.Locale;

import net.minecraft.network.chat.Component;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public Component m_19033_() {
        return Component.m_237115_("options.difficulty." + name().toLowerCase(Locale.ROOT));
    }
}
