// Stand-in of Minecraft 1.20.1 (not the game): only what the devtools mod and the stand-in host use.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class InventoryScreen extends Screen {

    public InventoryScreen() {
        super(Component.m_237115_("container.crafting"));
    }
}
