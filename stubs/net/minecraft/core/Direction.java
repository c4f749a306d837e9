// Stand-in of Minecraft, not the game.
package net.minecraft.core;

import java.util.Locale;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Direction m_122402_(String name) {
        for (Direction direction : values()) {
            if (direction.m_122433_().equals(name)) return direction;
        }
        return null;
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public String m_122433_() {
        return name().toLowerCase(Locale.ROOT);
    }
}
