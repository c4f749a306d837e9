/*
 * Stores a server-sent loot table list on the client thread. If a sneak-use left a pending hand,
 * it opens LootChestScreen for the item in that hand.
 */
package talvevio.devtools.client;

import talvevio.devtools.client.screen.LootChestScreen;
import talvevio.devtools.network.S2CLootTablesPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;

public class ClientPacketHandler {

    public static void handleLootTables(S2CLootTablesPacket msg) {
        Minecraft mc = Minecraft.m_91087_();
        mc.execute(() -> {
            LootChestScreen.setClientLootTables(msg.tables());

            InteractionHand hand = LootChestScreen.getPendingHand();
            if (hand != null && mc.f_91074_ != null) {
                var item = mc.f_91074_.m_21120_(hand);
                mc.m_91152_(new LootChestScreen(item, hand));
                // Cleared only after opening, so later replies just refresh the list. With no
                // player, the pending hand stays set.
                LootChestScreen.clearPendingOpen();
            }
        });
    }
}
