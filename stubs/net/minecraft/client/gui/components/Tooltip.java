// Stand-in of Minecraft 1.20.1 (not the game): only what the devtools mod and the stand-in host use.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Tooltip(Component message) {

    public static Tooltip m_257550_(Component message) {
        return new Tooltip(message);
    }
}
