// Stand-in of Forge 47 (not Forge itself): only what the devtools mod and the stand-in host use.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = new IEventBus();
}
