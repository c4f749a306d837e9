// Stand-in of Minecraft, not the game.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {

    public long m_188505_() {
        return nextLong();
    }
}
