/*
 * Carries one developer action from client to server and applies it for a sender with permission
 * level 2. The action enum picks a branch in handle, and the three value fields carry its
 * argument. encode and decode must write and read the four fields in the same order. handle queues
 * the work on the server thread, looks up the sender there, and sends that player a Component
 * after each branch.
 */
package talvevio.devtools.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraftforge.network.NetworkEvent;

public class C2SDevActionPacket {

    public enum ActionType {
        SET_GAMEMODE,
        DIFFICULTY,
        NEXT_DAY,
        ADD_TIME,
        NEXT_NIGHT,
        WEATHER,
        FREEZE_TIME,
        HEAL
    }

    /**
     * Selects the branch in handle; each value field below is read only by the actions named on
     * it.
     */
    private final ActionType action;
    /**
     * Read by DIFFICULTY (true gives PEACEFUL, false gives NORMAL) and by FREEZE_TIME (true
     * freezes).
     */
    private final boolean boolValue;
    /**
     * Read only by ADD_TIME as a tick delta; a negative value moves the clock back.
     */
    private final long longValue;
    /**
     * Read by SET_GAMEMODE as the id passed to GameType.m_46393_ and by WEATHER as a bit mask.
     */
    private final int intValue;

    public C2SDevActionPacket(ActionType action, boolean boolValue, long longValue, int intValue) {
        this.action = action;
        this.boolValue = boolValue;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    /**
     * The field order here is the wire format; decode reads the same four values in the same
     * sequence, so any change must be made in both methods.
     */
    public static void encode(C2SDevActionPacket msg, FriendlyByteBuf buf) {
        buf.m_130068_(msg.action);
        buf.writeBoolean(msg.boolValue);
        buf.writeLong(msg.longValue);
        buf.m_130130_(msg.intValue);
    }

    public static C2SDevActionPacket decode(FriendlyByteBuf buf) {
        return new C2SDevActionPacket(
                buf.m_130066_(ActionType.class),
                buf.readBoolean(),
                buf.readLong(),
                buf.m_130242_()
        );
    }

    // ── Handler en el servidor ─────────────────────────────────────────────
    public static void handle(C2SDevActionPacket msg, Supplier<NetworkEvent.Context> ctx) {
        // The lambda runs later on the server thread, so the sender is looked up inside it, while
        // the packet is marked handled right after queuing.
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            // A null sender ends the work silently, and so does failing the permission check
            // below: no reply is sent in either case.
            if (player == null) return;

            // Verificar permisos de operador
            if (!player.m_20310_(2)) return;

            MinecraftServer server = player.m_284548_().m_7654_();

            switch (msg.action) {

                case SET_GAMEMODE -> {
                    GameType type = GameType.m_46393_(msg.intValue);
                    player.m_143403_(type);
                    player.m_213846_(Component.m_237110_(
                            "commands.gamemode.success.self",
                            type.m_151499_()
                    ));
                }

                case DIFFICULTY -> {
                    Difficulty newDifficulty = msg.boolValue ? Difficulty.PEACEFUL : Difficulty.NORMAL;
                    server.m_129827_(newDifficulty, true);
                    player.m_213846_(Component.m_237110_(
                            "commands.difficulty.success",
                            newDifficulty.m_19033_()
                    ));
                }

                case NEXT_DAY -> {
                    ServerLevel level = player.m_284548_();
                    long current = level.m_46468_();
                    // Snaps back to the start of the current 24000-tick day and adds 1000; if that
                    // is not ahead of now, one more day is added. Example: current 50000 gives
                    // timeOfDay 2000 and target 49000, which is not above 50000, so the target
                    // becomes 73000.
                    long timeOfDay = current % 24000L;
                    long target = current - timeOfDay + 1000L; // día
                    if (target <= current) target += 24000L;
                    level.m_8615_(target);
                    player.m_213846_(Component.m_237115_("devtools.message.next_day"));
                }

                case NEXT_NIGHT -> {
                    ServerLevel level = player.m_284548_();
                    long current = level.m_46468_();
                    long timeOfDay = current % 24000L;
                    // Same rule with offset 13000: current 5000 gives target 13000, already ahead,
                    // so it is kept; current 20000 gives 13000, which is bumped to 37000.
                    long target = current - timeOfDay + 13000L; // noche
                    if (target <= current) target += 24000L;
                    level.m_8615_(target);
                    player.m_213846_(Component.m_237115_("devtools.message.next_night"));
                }

                case ADD_TIME -> {
                    ServerLevel level = player.m_284548_();
                    long current = level.m_46468_();
                    // Unlike the two cases above there is no snapping: the delta is added as is
                    // and echoed back in the message.
                    long target = current + msg.longValue;
                    level.m_8615_(target);
                    player.m_213846_(Component.m_237110_("devtools.message.time_added", msg.longValue));
                }

                case WEATHER -> {
                    // Bit 0 decides rain and bit 1 counts only together with it: 3 gives thunder,
                    // 1 gives rain, and both 0 and 2 reach the clear branch.
                    boolean raining     = (msg.intValue & 0x1) != 0;
                    boolean thundering  = (msg.intValue & 0x2) != 0;
                    ServerLevel level   = player.m_284548_();
                    if (raining && thundering) {
                        level.m_8606_(0, 6000, true, true);
                        player.m_213846_(Component.m_237115_("commands.weather.set.thunder"));
                    } else if (raining) {
                        level.m_8606_(0, 6000, true, false);
                        player.m_213846_(Component.m_237115_("commands.weather.set.rain"));
                    } else {
                        level.m_8606_(6000, 0, false, false);
                        player.m_213846_(Component.m_237115_("commands.weather.set.clear"));
                    }
                }

                case FREEZE_TIME -> {
                    boolean freeze = msg.boolValue;
                    // The rule receives the inverse of boolValue, so freeze=true writes false and
                    // freeze=false writes true.
                    boolean doDaylightCycle = !freeze;
                    GameRules.BooleanValue rule = server.m_129900_().m_46170_(GameRules.f_46140_);
                    rule.m_46246_(doDaylightCycle, server);
                    player.m_213846_(Component.m_237115_(
                            freeze ? "devtools.message.time_frozen" : "devtools.message.time_unfrozen"
                    ));
                }

                case HEAL -> {
                    // Health is set to whatever m_21233_ returns, then 20 and 20f are passed to
                    // the object returned by m_36324_.
                    player.m_21153_(player.m_21233_());
                    player.m_36324_().m_38705_(20);
                    player.m_36324_().m_38717_(20f);
                    player.m_213846_(Component.m_237115_("devtools.message.healed"));
                }
            }
        });
        ctx.get().setPacketHandled(true);
    }
}
