// Stand-in of Minecraft 1.20.1 (not the game): only what the devtools mod and the stand-in host use.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final String id;

    public Block(String id) {
        this.id = id;
    }

    public BlockState m_49966_() {
        return new BlockState(this, Map.of());
    }

    /** The block entity that a block set in the level gets, or null for a block with none. */
    public BlockEntity newBlockEntity() {
        return null;
    }
}
