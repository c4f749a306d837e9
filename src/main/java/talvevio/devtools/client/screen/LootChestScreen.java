package talvevio.devtools.client.screen;

import talvevio.devtools.item.LootChestPlacerItem;
import talvevio.devtools.network.C2SUpdateLootSelectionPacket;
import talvevio.devtools.network.ModNetwork;

import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

/**
 * The loot table picker: one button per table the server sent, for the placer in one hand.
 */
public class LootChestScreen extends Screen {

    // The hand whose placer asked for the tables; the reply opens the screen for it.
    private static InteractionHand pendingHand;
    private static List<LootChestPlacerItem.LootOption> clientLootTables = List.of();

    private final ItemStack stack;
    private final InteractionHand hand;

    public LootChestScreen(ItemStack stack, InteractionHand hand) {
        super(Component.m_237115_("devtools.screen.loot_chest"));
        this.stack = stack;
        this.hand = hand;
    }

    public static void setPendingOpen(InteractionHand hand) {
        pendingHand = hand;
    }

    public static InteractionHand getPendingHand() {
        return pendingHand;
    }

    public static void clearPendingOpen() {
        pendingHand = null;
    }

    public static void setClientLootTables(List<LootChestPlacerItem.LootOption> tables) {
        clientLootTables = tables;
    }

    @Override
    protected void m_7856_() {
        String selected = LootChestPlacerItem.getSelectedLootTable(stack).toString();
        // Rows of 22 px below the title fill each column; as many columns as needed share the width.
        int rows = Math.max(1, (this.f_96544_ - 40) / 22);
        int columns = Math.max(1, (clientLootTables.size() + rows - 1) / rows);
        int columnWidth = Math.min(150, (this.f_96543_ - 20) / columns);
        for (int i = 0; i < clientLootTables.size(); i++) {
            LootChestPlacerItem.LootOption option = clientLootTables.get(i);
            Component label = option.path().equals(selected)
                    ? Component.m_237110_("devtools.screen.loot_chest.selected", option.name())
                    : Component.m_237113_(option.name());
            this.m_142416_(Button.m_253074_(label, (btn) -> select(option))
                    .m_252794_(10 + (i / rows) * columnWidth, 30 + (i % rows) * 22)
                    .m_253046_(columnWidth - 2, 20)
                    .m_253136_());
        }
    }

    private void select(LootChestPlacerItem.LootOption option) {
        ModNetwork.sendToServer(new C2SUpdateLootSelectionPacket(hand, option.path()));
        // The client's stack gets it too, so the next placement sends it.
        LootChestPlacerItem.setSelectedLootTable(stack, option.path());
        this.m_7379_();
    }
}
