/*
 * Server side of the loot table picker. The client sends this empty packet, and the handler, on
 * the server thread, keeps the server's loot table ids whose path starts with chests/, makes a
 * LootOption of each and sends the sorted list back to the sender.
 */
package talvevio.devtools.network;

import talvevio.devtools.item.LootChestPlacerItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.loot.LootDataType;
import net.minecraftforge.network.NetworkEvent;

/**
 * Empty client-to-server request for the chest loot tables, answered with an S2CLootTablesPacket.
 */
public class C2SRequestLootTablesPacket {

    /**
     * There is no payload, so decode reads nothing and encode writes nothing.
     */
    public static C2SRequestLootTablesPacket decode(FriendlyByteBuf buf) {
        return new C2SRequestLootTablesPacket();
    }

    public void encode(FriendlyByteBuf buf) {
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        // enqueueWork runs the lookup on the server's main thread rather than the network thread.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // With no sending player there is no one to answer.
            if (player == null) return;

            // Only chest tables are offered, sorted by id.
            List<LootChestPlacerItem.LootOption> tables = new ArrayList<>();
            for (ResourceLocation id : player.m_284548_().m_7654_().m_278653_().getKeys(LootDataType.f_278413_)) {
                String path = id.m_135815_();
                if (!path.startsWith("chests/")) continue;
                // For minecraft:chests/village/village_armorer the name is village_armorer, the
                // category chests/village and the mod id minecraft. A slash always exists here
                // because of the chests/ prefix.
                int lastSlash = path.lastIndexOf('/');
                tables.add(new LootChestPlacerItem.LootOption(
                        path.substring(lastSlash + 1),
                        id.toString(),
                        path.substring(0, lastSlash),
                        id.m_135827_()
                ));
            }
            // Sorting by the full id string puts the namespace first, so minecraft tables come
            // before talvevio ones.
            tables.sort(Comparator.comparing(LootChestPlacerItem.LootOption::path));
            ModNetwork.sendToPlayer(new S2CLootTablesPacket(tables), player);
        });
        // Marked handled now; the queued work answers later.
        context.setPacketHandled(true);
    }
}
