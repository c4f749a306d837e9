package talvevio.devtools.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

/**
 * Places loot chests. The client input handler does the work; the item keeps the chosen loot table
 * in its tag.
 */
public class LootChestPlacerItem extends Item {

    /** One loot table the picker offers: path is the full id, category the path before its name. */
    public record LootOption(String name, String path, String category, String modId) {
    }

    private static final String TAG_LOOT_TABLE = "LootTable";
    private static final ResourceLocation DEFAULT_LOOT_TABLE = new ResourceLocation("minecraft", "chests/simple_dungeon");

    public LootChestPlacerItem(Item.Properties properties) {
        super(properties);
    }

    /** The table stored on the stack, or the simple dungeon chest when none is. */
    public static ResourceLocation getSelectedLootTable(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || !tag.m_128441_(TAG_LOOT_TABLE)) return DEFAULT_LOOT_TABLE;
        return new ResourceLocation(tag.m_128461_(TAG_LOOT_TABLE));
    }

    public static void setSelectedLootTable(ItemStack stack, String lootTablePath) {
        stack.m_41784_().m_128359_(TAG_LOOT_TABLE, lootTablePath);
    }

    public static void placeLootChest(Level level, BlockPos pos, ResourceLocation lootTable, Direction direction) {
        // Flag 3 updates neighbours and tells the clients.
        level.m_7731_(pos, Blocks.f_50087_.m_49966_().m_61124_(ChestBlock.f_51478_, direction), 3);
        if (level.m_7702_(pos) instanceof ChestBlockEntity chest) {
            chest.m_59626_(lootTable, level.f_46441_.m_188505_());
        }
    }
}
