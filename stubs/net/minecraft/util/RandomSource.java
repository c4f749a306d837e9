// Stand-in of Minecraft 1.20.1 (not the game): only what the devtools mod and the stand-in host use.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {

    public long m_188505_() {
        return nextLong();
    }
}
