// Stand-in of Minecraft, not the game.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
    /**
     * Stores strings only, unlike the game's typed tags.
     */
    private final Map<String, String> values = new TreeMap<>();

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public String m_128461_(String key) {
        return values.getOrDefault(key, "");
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
