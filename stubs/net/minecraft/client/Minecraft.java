// Stand-in of Minecraft, not the game.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;

    public final MinecraftServer server;
    public final LocalPlayer f_91074_;
    public HitResult f_91077_;
    public Screen screen;

    public Minecraft(MinecraftServer server) {
        this.server = server;
        this.f_91074_ = new LocalPlayer(server.player, new ClientPacketListener(server));
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    /** Opens the screen at a 427x240 GUI size, or closes the open one with null. */
    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen == null) return;
        screen.init(this, 427, 240);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
    }

    public void execute(Runnable task) {
        // Runs the task at once; the game's client queues it when it is called from another
        // thread.
        task.run();
    }
}
