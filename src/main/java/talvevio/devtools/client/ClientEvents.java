/*
 * Adds a 3 by 4 grid of 20-pixel buttons near the left edge of the inventory, creative inventory
 * and pause screens each time one of them is built, but only for a player who passes the level-2
 * permission check. Each click handler builds a C2SDevActionPacket and sends it to the server over
 * ModNetwork.CHANNEL. Toggles first read the current state from the client's own view of the
 * player or level, so the packet carries the wanted new state rather than a bare flip. Tooltips
 * are formatted with an on or off state key when the button is built, and updateTooltip rewrites
 * them after a click. Freeze state is read from no world value; it lives only in a static field on
 * the client.
 */
package talvevio.devtools.client;

import talvevio.devtools.network.C2SDevActionPacket;
import talvevio.devtools.network.ModNetwork;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "devtools", value = Dist.CLIENT)
public class ClientEvents {
    /**
     * Client-side record of the freeze toggle. It starts false, flips on each freeze click and is
     * read back from nothing, so it reflects only clicks made while this class is loaded. Being
     * static, it survives the screen being closed and built again.
     */
    private static boolean localFreezeState = false;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();

        boolean isInventory = screen instanceof InventoryScreen || screen instanceof CreativeModeInventoryScreen;
        boolean isPauseMenu = screen instanceof PauseScreen;

        // Any other screen gets no buttons.
        if (!isInventory && !isPauseMenu) return;

        Minecraft mc = Minecraft.m_91087_();
        // With no local player there is nothing to check permissions on, so no buttons are added.
        if (mc.f_91074_ == null) return;

        // Only operators (permission level 2) get the dev buttons
        if (!mc.f_91074_.m_20310_(2)) {
            return;
        }

        int size = 20;
        int gap = 2;

        // 3x4 grid calculations
        int cols = 3;
        int rows = 4;
        int totalWidth = (size * cols) + (gap * (cols - 1));
        // Width is 3*20 + 2*2 = 64 and height is 4*20 + 3*2 = 86, and each cell step is size + gap
        // = 22. With f_96544_ at 240, startY is (240 - 86) / 2 = 77. A value below 86 makes startY
        // negative, and the top row then starts above the screen.
        int totalHeight = (size * rows) + (gap * (rows - 1));

        int startX = 4;

        // Center the grid vertically on the screen
        int startY = (screen.f_96544_ - totalHeight) / 2;

        // --- ROW 1: Game Modes ---
        addGameModeButton(event, startX, startY, "devtools.button.survival", "devtools.tooltip.survival", GameType.SURVIVAL);
        // The columns sit at startX, startX + 22 and startX + 44, which is x = 4, 26 and 48.
        addGameModeButton(event, startX + size + gap, startY, "devtools.button.creative", "devtools.tooltip.creative", GameType.CREATIVE);
        addGameModeButton(event, startX + (size + gap) * 2, startY, "devtools.button.spectator", "devtools.tooltip.spectator", GameType.SPECTATOR);

        // --- ROW 2: Time ---
        addNextDayButton(event, startX, startY + size + gap, "devtools.button.next_day", "devtools.tooltip.next_day");
        // 6000 is passed both as the packet's long argument and as the tooltip's format argument,
        // so the tooltip shows the same number the server receives.
        addTimeAddButton(event, startX + size + gap, startY + size + gap, "devtools.button.add_time", "devtools.tooltip.add_time", 6000L);
        addNextNightButton(event, startX + (size + gap) * 2, startY + size + gap, "devtools.button.next_night", "devtools.tooltip.next_night");

        // --- ROW 3: World & Weather ---
        addPeacefulToggle(event, startX, startY + (size + gap) * 2, "devtools.button.peaceful", "devtools.tooltip.peaceful");
        // Rain and thunder share the WEATHER action, and each sends both flags; see the bit layout
        // in addRainToggle.
        addRainToggle(event, startX + size + gap, startY + (size + gap) * 2, "devtools.button.rain", "devtools.tooltip.rain");
        addThunderToggle(event, startX + (size + gap) * 2, startY + (size + gap) * 2, "devtools.button.thunder", "devtools.tooltip.thunder");

        // --- ROW 4: Freeze & Heal ---
        addFreezeToggle(event, startX, startY + (size + gap) * 3, "devtools.button.freeze", "devtools.tooltip.freeze");

        // Heal keeps no state, so it is built inline with a plain tooltip. It sends HEAL with
        // every other packet field false or zero and takes the middle cell of the last row,
        // leaving the third cell empty.
        event.addListener(
                Button.m_253074_(Component.m_237115_("devtools.button.heal"), (btn) -> {
                            ModNetwork.CHANNEL.sendToServer(new C2SDevActionPacket(C2SDevActionPacket.ActionType.HEAL, false, 0, 0));
                        })
                        .m_252794_(startX + size + gap, startY + (size + gap) * 3)
                        .m_253046_(size, size)
                        .m_257505_(Tooltip.m_257550_(Component.m_237115_("devtools.tooltip.heal")))
                        .m_253136_()
        );
    }

    /**
     * Sends SET_GAMEMODE with gameType's m_46392_ value in the packet's int field. The tooltip
     * starts on for whichever mode getGameMode reports at build time. A click marks only this
     * button on, so the other two game mode buttons keep their old text until the screen is built
     * again.
     */
    private static void addGameModeButton(ScreenEvent.Init.Post event, int x, int y, String buttonKey, String tooltipKey, GameType gameType) {
        event.addListener(
                Button.m_253074_(Component.m_237115_(buttonKey), (btn) -> {
                            ModNetwork.CHANNEL.sendToServer(new C2SDevActionPacket(C2SDevActionPacket.ActionType.SET_GAMEMODE, false, 0, gameType.m_46392_()));
                            updateTooltip(btn, tooltipKey, true);
                        })
                        .m_252794_(x, y)
                        .m_253046_(20, 20)
                        .m_257505_(Tooltip.m_257550_(Component.m_237110_(tooltipKey, Component.m_237115_(getGameMode() == gameType ? "devtools.state.on" : "devtools.state.off"))))
                        .m_253136_()
        );
    }

    /**
     * Stateless button that sends NEXT_DAY with every other packet field false or zero. Its
     * tooltip is the plain key with no state argument.
     */
    private static void addNextDayButton(ScreenEvent.Init.Post event, int x, int y, String buttonKey, String tooltipKey) {
        event.addListener(
                Button.m_253074_(Component.m_237115_(buttonKey), (btn) -> {
                            ModNetwork.CHANNEL.sendToServer(new C2SDevActionPacket(C2SDevActionPacket.ActionType.NEXT_DAY, false, 0, 0));
                        })
                        .m_252794_(x, y)
                        .m_253046_(20, 20)
                        .m_257505_(Tooltip.m_257550_(Component.m_237115_(tooltipKey)))
                        .m_253136_()
        );
    }

    /**
     * ticksToAdd is captured by the click lambda, so each press sends the same amount fixed at
     * build time.
     */
    private static void addTimeAddButton(ScreenEvent.Init.Post event, int x, int y, String buttonKey, String tooltipKey, long ticksToAdd) {
        event.addListener(
                Button.m_253074_(Component.m_237115_(buttonKey), (btn) -> {
                            ModNetwork.CHANNEL.sendToServer(new C2SDevActionPacket(C2SDevActionPacket.ActionType.ADD_TIME, false, ticksToAdd, 0));
                        })
                        .m_252794_(x, y)
                        .m_253046_(20, 20)
                        .m_257505_(Tooltip.m_257550_(Component.m_237110_(tooltipKey, ticksToAdd)))
                        .m_253136_()
        );
    }

    /**
     * Same shape as addNextDayButton, but it sends NEXT_NIGHT.
     */
    private static void addNextNightButton(ScreenEvent.Init.Post event, int x, int y, String buttonKey, String tooltipKey) {
        event.addListener(
                Button.m_253074_(Component.m_237115_(buttonKey), (btn) -> {
                            ModNetwork.CHANNEL.sendToServer(new C2SDevActionPacket(C2SDevActionPacket.ActionType.NEXT_NIGHT, false, 0, 0));
                        })
                        .m_252794_(x, y)
                        .m_253046_(20, 20)
                        .m_257505_(Tooltip.m_257550_(Component.m_237115_(tooltipKey)))
                        .m_253136_()
        );
    }

    private static void addPeacefulToggle(ScreenEvent.Init.Post event, int x, int y, String buttonKey, String tooltipKey) {
        event.addListener(
                Button.m_253074_(Component.m_237115_(buttonKey), (btn) -> {
                            // The target is the opposite of the difficulty the client's level
                            // reports at click time, and it travels in the packet's boolean field.
                            // The tooltip switches to that target without waiting for the server.
                            boolean currentlyPeaceful = isPeaceful();
                            boolean goingPeaceful = !currentlyPeaceful;
                            ModNetwork.CHANNEL.sendToServer(new C2SDevActionPacket(C2SDevActionPacket.ActionType.DIFFICULTY, goingPeaceful, 0, 0));
                            updateTooltip(btn, tooltipKey, goingPeaceful);
                        })
                        .m_252794_(x, y)
                        .m_253046_(20, 20)
                        .m_257505_(Tooltip.m_257550_(Component.m_237110_(tooltipKey, Component.m_237115_(isPeaceful() ? "devtools.state.on" : "devtools.state.off"))))
                        .m_253136_()
        );
    }

    private static void addRainToggle(ScreenEvent.Init.Post event, int x, int y, String buttonKey, String tooltipKey) {
        event.addListener(
                Button.m_253074_(Component.m_237115_(buttonKey), (btn) -> {
                            boolean currentlyRaining = isRaining();
                            boolean goingRaining = !currentlyRaining;
                            boolean currentlyThundering = isThundering();
                            // Bit 1 is rain and bit 2 is thunder. Thunder is copied from its
                            // current state, so toggling rain leaves it as it is. For example,
                            // raining and not thundering gives goingRaining false and weatherBits
                            // 0, while not raining and thundering gives 1 | 2 = 3.
                            int weatherBits = (goingRaining ? 1 : 0) | (currentlyThundering ? 2 : 0);
                            ModNetwork.CHANNEL.sendToServer(new C2SDevActionPacket(C2SDevActionPacket.ActionType.WEATHER, false, 0, weatherBits));
                            updateTooltip(btn, tooltipKey, goingRaining);
                        })
                        .m_252794_(x, y)
                        .m_253046_(20, 20)
                        .m_257505_(Tooltip.m_257550_(Component.m_237110_(tooltipKey, Component.m_237115_(isRaining() ? "devtools.state.on" : "devtools.state.off"))))
                        .m_253136_()
        );
    }

    private static void addThunderToggle(ScreenEvent.Init.Post event, int x, int y, String buttonKey, String tooltipKey) {
        event.addListener(
                Button.m_253074_(Component.m_237115_(buttonKey), (btn) -> {
                            boolean currentlyRaining = isRaining();
                            boolean currentlyThundering = isThundering();
                            boolean goingThundering = !currentlyThundering;
                            // This mirrors the rain case: rain is kept and thunder is flipped. For
                            // example, raining and not thundering gives 1 | 2 = 3.
                            int weatherBits = (currentlyRaining ? 1 : 0) | (goingThundering ? 2 : 0);
                            ModNetwork.CHANNEL.sendToServer(new C2SDevActionPacket(C2SDevActionPacket.ActionType.WEATHER, false, 0, weatherBits));
                            updateTooltip(btn, tooltipKey, goingThundering);
                        })
                        .m_252794_(x, y)
                        .m_253046_(20, 20)
                        .m_257505_(Tooltip.m_257550_(Component.m_237110_(tooltipKey, Component.m_237115_(isThundering() ? "devtools.state.on" : "devtools.state.off"))))
                        .m_253136_()
        );
    }

    private static void addFreezeToggle(ScreenEvent.Init.Post event, int x, int y, String buttonKey, String tooltipKey) {
        event.addListener(
                Button.m_253074_(Component.m_237115_(buttonKey), (btn) -> {
                            // Flipped before sending so that the packet and the tooltip carry the
                            // new state. From the initial false, the first click sends true.
                            localFreezeState = !localFreezeState;
                            ModNetwork.CHANNEL.sendToServer(new C2SDevActionPacket(C2SDevActionPacket.ActionType.FREEZE_TIME, localFreezeState, 0, 0));
                            updateTooltip(btn, tooltipKey, localFreezeState);
                        })
                        .m_252794_(x, y)
                        .m_253046_(20, 20)
                        .m_257505_(Tooltip.m_257550_(Component.m_237110_(tooltipKey, Component.m_237115_(localFreezeState ? "devtools.state.on" : "devtools.state.off"))))
                        .m_253136_()
        );
    }

    /**
     * Replaces the tooltip on the button that is already built, formatting tooltipKey with the on
     * or off state key. This lets a click change the text without the screen being built again.
     */
    private static void updateTooltip(Button btn, String tooltipKey, boolean newState) {
        btn.m_257544_(Tooltip.m_257550_(Component.m_237110_(tooltipKey, Component.m_237115_(newState ? "devtools.state.on" : "devtools.state.off"))));
    }

    private static GameType getGameMode() {
        Minecraft mc = Minecraft.m_91087_();
        // Falls back to SURVIVAL when there is no player or no entry under f_108617_ for the
        // player's m_20148_. In both cases the survival button starts marked on.
        if (mc.f_91074_ == null) return GameType.SURVIVAL;
        return mc.f_91074_.f_108617_.m_104949_(mc.f_91074_.m_20148_()) != null ? mc.f_91074_.f_108617_.m_104949_(mc.f_91074_.m_20148_()).m_105325_() : GameType.SURVIVAL;
    }

    private static boolean isPeaceful() {
        Minecraft mc = Minecraft.m_91087_();
        // Like isRaining and isThundering, it reports off when there is no player. Otherwise it
        // checks the difficulty of the player's m_9236_ level against PEACEFUL.
        if (mc.f_91074_ == null) return false;
        return mc.f_91074_.m_9236_().m_46791_() == Difficulty.PEACEFUL;
    }

    private static boolean isRaining() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return false;
        return mc.f_91074_.m_9236_().m_46471_();
    }

    private static boolean isThundering() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return false;
        return mc.f_91074_.m_9236_().m_46470_();
    }
}
