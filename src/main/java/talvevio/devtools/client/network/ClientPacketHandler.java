/*
 * Stores the packet's loot tables in LootChestScreen and, if an open was deferred until they
 * arrived, opens that screen for the pending hand.
 */
package talvevio.devtools.client.network;

import talvevio.devtools.client.screen.LootChestScreen;
import talvevio.devtools.network.S2CLootTablesPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class ClientPacketHandler {

    public static void handleLootTables(S2CLootTablesPacket msg) {
        Minecraft mc = Minecraft.m_91087_();
        mc.execute(() -> {
            LootChestScreen.setClientLootTables(msg.tables());

            // Handle deferred open — open the screen now that the tables have arrived
            InteractionHand pending = LootChestScreen.getPendingHand();
            // With no pending hand or a null mc.f_91074_, only the tables are stored.
            if (pending != null && mc.f_91074_ != null) {
                ItemStack held = mc.f_91074_.m_21120_(pending);
                mc.m_91152_(new LootChestScreen(held, pending));
                // Clearing it stops a later packet from reopening the screen.
                LootChestScreen.clearPendingOpen();
            }
        });
    }
}
