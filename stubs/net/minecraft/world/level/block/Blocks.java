// Stand-in of Minecraft 1.20.1 (not the game): only what the devtools mod and the stand-in host use.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50087_ = new ChestBlock();
}
