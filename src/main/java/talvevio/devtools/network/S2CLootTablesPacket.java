/*
 * Sends a list of loot table options from the server to a client. encode writes the count as an
 * int, followed by four strings for each option, and decode reads them back into a new list. An
 * empty list encodes as the count 0 alone. On the client, handle queues
 * ClientPacketHandler.handleLootTables with the whole packet.
 */
package talvevio.devtools.network;

import talvevio.devtools.client.ClientPacketHandler;
import talvevio.devtools.item.LootChestPlacerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Paquete enviado del servidor al cliente con la lista de loot tables.
 */
public class S2CLootTablesPacket {

    private final List<LootChestPlacerItem.LootOption> tables;

    public S2CLootTablesPacket(List<LootChestPlacerItem.LootOption> tables) {
        this.tables = tables;
    }

    public List<LootChestPlacerItem.LootOption> tables() {
        return tables;
    }

    public static void encode(S2CLootTablesPacket msg, FriendlyByteBuf buf) {
        buf.writeInt(msg.tables.size());
        for (LootChestPlacerItem.LootOption opt : msg.tables) {
            buf.m_130070_(opt.name());
            buf.m_130070_(opt.path());
            buf.m_130070_(opt.category());
            buf.m_130070_(opt.modId());
        }
    }

    public static S2CLootTablesPacket decode(FriendlyByteBuf buf) {
        int size = buf.readInt();
        List<LootChestPlacerItem.LootOption> tables = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // The four reads are passed by position, so LootOption's constructor must take name,
            // path, category and modId in the order encode writes them.
            tables.add(new LootChestPlacerItem.LootOption(
                    buf.m_130277_(),
                    buf.m_130277_(),
                    buf.m_130277_(),
                    buf.m_130277_()
            ));
        }
        return new S2CLootTablesPacket(tables);
    }

    public static void handle(S2CLootTablesPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // DistExecutor runs the inner supplier only on the client side, so ClientPacketHandler is
        // never reached on a dedicated server.
        ctx.enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                () -> () -> ClientPacketHandler.handleLootTables(msg)));
        ctx.setPacketHandled(true);
    }
}
