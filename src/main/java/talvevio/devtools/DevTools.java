/*
 * Sets up the mod's one item, the loot chest placer, built with m_41487_(1) in a deferred item
 * register. The constructor registers the network channel and then attaches that register to the
 * mod event bus, which is when the item gets created.
 */
package talvevio.devtools;

import talvevio.devtools.item.LootChestPlacerItem;
import talvevio.devtools.network.ModNetwork;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Forge constructs this class when it loads the mod.
 */
@Mod(DevTools.MOD_ID)
public class DevTools {

    public static final String MOD_ID = "devtools";

    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    /**
     * The supplier runs only during registration, so LOOT_CHEST_PLACER has no item before then.
     */
    public static final RegistryObject<Item> LOOT_CHEST_PLACER = ITEMS.register("loot_chest_placer",
            () -> new LootChestPlacerItem(new Item.Properties().m_41487_(1)));

    public DevTools() {
        ModNetwork.register();
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
