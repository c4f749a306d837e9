// Stand-in of Minecraft, not the game.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final String id;

    public Block(String id) {
        this.id = id;
    }

    public BlockState m_49966_() {
        // A new state with no properties each call; Minecraft returns the block's one stored
        // default state.
        return new BlockState(this, Map.of());
    }
}
