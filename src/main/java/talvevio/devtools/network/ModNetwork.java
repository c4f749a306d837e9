package talvevio.devtools.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Sets up the single channel shared by all devtools packets.
 */
public class ModNetwork {

    /**
     * Both predicates accept only an exact "1", so a peer with any other version string is
     * refused. Change it whenever a packet layout changes.
     */
    private static final String PROTOCOL_VERSION = "1";

    // El ResourceLocation identifica el canal ante el motor del juego.
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("devtools", "main"),
            () -> PROTOCOL_VERSION,
            version -> PROTOCOL_VERSION.equals(version),
            version -> PROTOCOL_VERSION.equals(version)
    );

    /**
     * Ids come from registration order, so client and server must run register in the same
     * sequence. New packets go at the end so existing ids stay the same. A second call to register
     * would keep counting from 5.
     */
    private static int packetId = 0;

    public static void register() {
        CHANNEL.registerMessage(
                packetId++,
                C2SDevActionPacket.class,
                C2SDevActionPacket::encode,
                C2SDevActionPacket::decode,
                C2SDevActionPacket::handle
        );

        // Registro del paquete de colocación de cofre
        CHANNEL.registerMessage(
                packetId++,
                C2SPlaceLootChestPacket.class,
                C2SPlaceLootChestPacket::encode,
                C2SPlaceLootChestPacket::decode,
                C2SPlaceLootChestPacket::handle
        );

        // Registro del paquete para actualizar selección de loot table
        CHANNEL.registerMessage(
                packetId++,
                C2SUpdateLootSelectionPacket.class,
                C2SUpdateLootSelectionPacket::encode,
                C2SUpdateLootSelectionPacket::decode,
                C2SUpdateLootSelectionPacket::handle
        );

        // Registro del paquete para solicitar loot tables
        CHANNEL.registerMessage(
                packetId++,
                C2SRequestLootTablesPacket.class,
                C2SRequestLootTablesPacket::encode,
                C2SRequestLootTablesPacket::decode,
                C2SRequestLootTablesPacket::handle
        );

        // Registro del paquete de respuesta con loot tables
        CHANNEL.registerMessage(
                packetId++,
                S2CLootTablesPacket.class,
                S2CLootTablesPacket::encode,
                S2CLootTablesPacket::decode,
                S2CLootTablesPacket::handle
        );
    }

    // ─── Utilidades de envío ──────────────────────────────────────────────────

    /** Cliente → Servidor */
    public static void sendToServer(Object packet) {
        CHANNEL.sendToServer(packet);
    }

    /** Servidor → Cliente de un jugador específico */
    public static void sendToPlayer(Object packet, ServerPlayer player) {
        // Delivers to this one player's connection only.
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
}
