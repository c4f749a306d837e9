/*
 * Asks the server to place a chest with a chosen loot table at a position and facing sent by the
 * client. The buffer constructor reads position, path and facing in the order encode writes them,
 * and decode only wraps that constructor. handle queues the work on the server thread and answers
 * senders below permission level 2 with a message. Otherwise it converts both strings and passes
 * them to LootChestPlacerItem.placeLootChest in the sender's own level.
 */
package talvevio.devtools.network;

import talvevio.devtools.item.LootChestPlacerItem;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkEvent;

/**
 * Paquete enviado del cliente al servidor para colocar
 * un cofre con la loot table elegida.
 */
public class C2SPlaceLootChestPacket {

    private final BlockPos pos;
    private final String lootTablePath;
    /**
     * Sent as a name string; handle falls back to SOUTH when the lookup returns null.
     */
    private final String facing;

    public C2SPlaceLootChestPacket(BlockPos pos, String lootTablePath, String facing) {
        this.pos = pos;
        this.lootTablePath = lootTablePath;
        this.facing = facing;
    }

    public C2SPlaceLootChestPacket(FriendlyByteBuf buf) {
        this.pos = buf.m_130135_();
        this.lootTablePath = buf.m_130277_();
        this.facing = buf.m_130277_();
    }

    public static C2SPlaceLootChestPacket decode(FriendlyByteBuf buf) {
        return new C2SPlaceLootChestPacket(buf);
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130064_(pos);
        buf.m_130070_(lootTablePath);
        buf.m_130070_(facing);
    }

    public void handle(Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            if (player == null) return;
            
            // Verificar nivel de permiso
            if (!player.m_20310_(2)) {
                player.m_213846_(Component.m_237113_("\u00a7cSin permisos"));
                return;
            }

            Level level = player.m_9236_();
            // The path becomes a ResourceLocation only here on the server.
            ResourceLocation lootTable = new ResourceLocation(lootTablePath);
            Direction direction = Direction.m_122402_(facing);
            if (direction == null) direction = Direction.SOUTH;

            LootChestPlacerItem.placeLootChest(level, pos, lootTable, direction);
        });
        context.setPacketHandled(true);
    }
}
