// Stand-in of Minecraft, not the game.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50087_ = new ChestBlock();
}
