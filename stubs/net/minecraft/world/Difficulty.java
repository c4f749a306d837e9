// Stand-in of Minecraft 1.20.1 (not the game): only what the devtools mod and the stand-in host use.
package net.minecraft.world;

import java.util.Locale;

import net.minecraft.network.chat.Component;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD;

    public Component m_19033_() {
        return Component.m_237115_("options.difficulty." + name().toLowerCase(Locale.ROOT));
    }
}
