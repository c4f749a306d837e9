/*
 * Intercepts use-key presses from a player who passes the level-2 permission check, holds a
 * LootChestPlacerItem and is aimed at a block, and cancels normal use. A plain use sends
 * C2SPlaceLootChestPacket with a position, the stack's selected loot table and a facing value. A
 * sneaking use records the hand in LootChestScreen and asks the server for loot tables.
 * ClientPacketHandler handles the reply and opens the picker.
 */
package talvevio.devtools.client;

import talvevio.devtools.client.screen.LootChestScreen;
import talvevio.devtools.item.LootChestPlacerItem;
import talvevio.devtools.network.C2SPlaceLootChestPacket;
import talvevio.devtools.network.C2SRequestLootTablesPacket;
import talvevio.devtools.network.ModNetwork;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "devtools", value = Dist.CLIENT)
public class ClientInputEvents {

    @SubscribeEvent
    public static void onMouseClick(InputEvent.InteractionKeyMappingTriggered event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null) return;
        if (!player.m_20310_(2)) return;

        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();

        InteractionHand hand = null;
        ItemStack stack = null;

        // The main hand wins if both hands hold a placer. The chosen stack supplies the loot
        // table, and the chosen hand is remembered for the picker.
        if (mainHand.m_41720_() instanceof LootChestPlacerItem) {
            hand = InteractionHand.MAIN_HAND;
            stack = mainHand;
        } else if (offHand.m_41720_() instanceof LootChestPlacerItem) {
            hand = InteractionHand.OFF_HAND;
            stack = offHand;
        }

        if (hand == null) return;
        // Only the use key is handled, so other interaction keys pass through untouched.
        if (!event.isUseItem()) return;

        var hit = mc.f_91077_;
        // Aiming at air (a BlockHitResult of type MISS) or an entity leaves the event uncanceled, so
        // normal item use goes ahead.
        if (hit instanceof BlockHitResult blockHit && blockHit.m_6662_() == HitResult.Type.BLOCK) {
            // Sneak-use opens the loot table picker instead of placing
            if (player.m_6144_()) {
                event.setCanceled(true);
                // The pending hand is set before the request is sent, so the reply handler knows
                // to open the screen.
                LootChestScreen.setPendingOpen(hand);
                ModNetwork.sendToServer(new C2SRequestLootTablesPacket());
                return;
            }

            event.setCanceled(true);

            // The target is offset from the hit block by the hit face, not the hit block itself.
            var pos = blockHit.m_82425_().m_121945_(blockHit.m_82434_());
            String lootTable = LootChestPlacerItem.getSelectedLootTable(stack).toString();
            var facing = player.m_6350_().m_122424_();

            ModNetwork.CHANNEL.sendToServer(new C2SPlaceLootChestPacket(pos, lootTable, facing.m_122433_()));
        }
    }
}
