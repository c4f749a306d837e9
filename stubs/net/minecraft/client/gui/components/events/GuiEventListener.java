// Stand-in of Minecraft, not the game.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
