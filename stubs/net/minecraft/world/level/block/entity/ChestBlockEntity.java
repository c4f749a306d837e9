// Stand-in of Minecraft, not the game.
package net.minecraft.world.level.block.entity;

import net.minecraft.resources.ResourceLocation;

public class ChestBlockEntity extends BlockEntity {
    public ResourceLocation lootTable;
    public long lootTableSeed;

    public void m_59626_(ResourceLocation lootTable, long seed) {
        this.lootTable = lootTable;
        this.lootTableSeed = seed;
    }
}
