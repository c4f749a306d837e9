// Stand-in of Forge, not Forge itself.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public class DistExecutor {
    /** The side this process runs as, set by the host at start; null before. */
    public static Dist dist;

    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (dist == DistExecutor.dist) toRun.get().run();
    }
}
