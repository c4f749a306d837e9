// Stand-in of Minecraft, not the game.
package net.minecraft.world.item;

public class Item {
    public final int maxStackSize;

    public Item(Properties properties) {
        this.maxStackSize = properties.stacksTo;
    }

    public static class Properties {
        private int stacksTo = 64;

        public Properties m_41487_(int stacksTo) {
            this.stacksTo = stacksTo;
            return this;
        }
    }
}
