// Stand-in of Minecraft, not the game.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {

    public PauseScreen() {
        super(Component.m_237115_("menu.game"));
    }
}
