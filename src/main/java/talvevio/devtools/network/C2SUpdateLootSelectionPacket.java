/*
 * Stores a loot table path chosen on the client in the loot chest placer item held in one of the
 * sender's hands. encode writes the hand and then the path, and the buffer constructor reads them
 * back in that order. On the server thread, handle fetches the stack in that hand and changes it
 * only when its item is a LootChestPlacerItem. Any other item leaves the packet with no effect.
 */
package talvevio.devtools.network;

import talvevio.devtools.item.LootChestPlacerItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

/**
 * Paquete enviado del cliente al servidor cuando el jugador cambia
 * la selección de loot table del objeto que tiene en la mano.
 */
public class C2SUpdateLootSelectionPacket {

    private final InteractionHand hand;
    private final String lootTablePath;

    public C2SUpdateLootSelectionPacket(InteractionHand hand, String lootTablePath) {
        this.hand = hand;
        this.lootTablePath = lootTablePath;
    }

    public C2SUpdateLootSelectionPacket(FriendlyByteBuf buf) {
        this.hand = buf.m_130066_(InteractionHand.class);
        this.lootTablePath = buf.m_130277_();
    }

    public static C2SUpdateLootSelectionPacket decode(FriendlyByteBuf buf) {
        return new C2SUpdateLootSelectionPacket(buf);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130068_(hand);
        buf.m_130070_(lootTablePath);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;

            // The hand comes from the packet, so the client picks which held stack is edited.
            ItemStack stack = player.m_21120_(hand);
            if (stack.m_41720_() instanceof LootChestPlacerItem) {
                LootChestPlacerItem.setSelectedLootTable(stack, lootTablePath);
                // Sincronizar el item modificado
                player.m_21008_(hand, stack);
            }
        });
        context.setPacketHandled(true);
    }
}
