// Stand-in of Minecraft, not the game.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<BooleanValue> f_46140_ = new Key<>("doDaylightCycle");

    private final Map<Key<?>, Object> rules = new HashMap<>(Map.of(f_46140_, new BooleanValue(true)));

    @SuppressWarnings("unchecked")
    public <T> T m_46170_(Key<T> key) {
        return (T) rules.get(key);
    }

    public record Key<T>(String id) {
    }

    public static class BooleanValue {
        public boolean value;

        BooleanValue(boolean value) {
            this.value = value;
        }

        /**
         * Ignores the server; the game also runs the rule's change callback.
         */
        public void m_46246_(boolean value, MinecraftServer server) {
            this.value = value;
        }
    }
}
