// Stand-in of Minecraft, not the game.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class CreativeModeInventoryScreen extends Screen {

    /**
     * Takes no player, unlike the game's.
     */
    public CreativeModeInventoryScreen() {
        super(Component.m_237115_("itemGroup.inventory"));
    }
}
