// Stand-in of Minecraft, not the game.
package net.minecraft.world.level.storage.loot;

public class LootDataType {
    public static final LootDataType f_278413_ = new LootDataType();
}
