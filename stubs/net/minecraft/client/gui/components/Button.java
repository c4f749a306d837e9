// Stand-in of Minecraft, not the game.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    public final Component message;
    private final OnPress onPress;
    public int x, y, width = 150, height = 20;
    public Tooltip tooltip;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) {
        return new Builder(new Button(message, onPress));
    }

    public void m_257544_(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    /** A click. */
    public void onPress() {
        // Runs the handler unconditionally; in the game, the active and visible checks sit in the
        // mouse and key handlers.
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {

        public Builder m_252794_(int x, int y) {
            button.x = x;
            button.y = y;
            return this;
        }

        public Builder m_253046_(int width, int height) {
            button.width = width;
            button.height = height;
            return this;
        }

        public Builder m_257505_(Tooltip tooltip) {
            button.tooltip = tooltip;
            return this;
        }

        public Button m_253136_() {
            return button;
        }
    }
}
