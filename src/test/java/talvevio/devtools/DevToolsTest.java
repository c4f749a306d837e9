/*
 * JUnit tests that drive the mod end to end. Mods load once for the class. Each test joins a fresh
 * game on the examples/datapack folder, with both the client and the server player at permission
 * level 2. The tests then open screens, click buttons by index, post use and attack key events or
 * send packets straight to the server, and check the server's world and player.
 */
package talvevio.devtools;

import talvevio.devtools.client.screen.LootChestScreen;
import talvevio.devtools.item.LootChestPlacerItem;
import talvevio.devtools.network.C2SDevActionPacket;
import talvevio.devtools.network.C2SPlaceLootChestPacket;
import talvevio.devtools.network.ModNetwork;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The mod as the stand-in host loads it, played as an operator in a new local game per test. */
class DevToolsTest {

    private Minecraft mc;
    private ServerPlayer player;
    private ServerLevel level;

    @BeforeAll
    static void loadMods() throws Exception {
        // Mod construction registers the item and the channel, so it happens once for all tests,
        // while the game itself is rebuilt for each test.
        Main.loadMods();
    }

    @BeforeEach
    void join() throws Exception {
        // A fresh server per test, so blocks, time, weather and game mode start over; the data
        // pack supplies the loot tables the picker test expects.
        mc = Main.join("examples/datapack");
        player = mc.server.player;
        level = player.m_284548_();
        // Both copies get level 2 because they gate different things: the client's decides whether
        // the button grid appears, and the server's decides whether actions apply.
        mc.f_91074_.permissionLevel = player.permissionLevel = 2;
    }

    private List<Button> open(Screen screen) {
        mc.m_91152_(screen);
        // Every child is cast to Button, so a screen holding any other widget fails here.
        return mc.screen.children.stream().map(Button.class::cast).toList();
    }

    /**
     * Indexes follow the order in which the screen added its widgets.
     */
    private void click(int index) {
        ((Button) mc.screen.children.get(index)).onPress();
    }

    private boolean press(boolean useItem) {
        // post returns true when a handler canceled the event, which these tests read as the mod
        // having taken the key press.
        return MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(useItem));
    }

    private ChestBlockEntity chest(BlockPos pos) {
        return (ChestBlockEntity) level.m_7702_(pos);
    }

    @Test
    void operatorsGetTheGridOnInventoryAndPauseScreensOnly() {
        for (Screen screen : List.of(new InventoryScreen(), new CreativeModeInventoryScreen(), new PauseScreen())) {
            List<Button> buttons = open(screen);
            // Eleven buttons, three to a row, 22 px apart from (4, 77), each 20 wide; for example,
            // button 4 lands in column 1, row 1, at (26, 99).
            assertEquals(11, buttons.size());
            for (int i = 0; i < 11; i++) {
                assertEquals(List.of(4 + 22 * (i % 3), 77 + 22 * (i / 3), 20), List.of(buttons.get(i).x, buttons.get(i).y, buttons.get(i).width));
            }
        }
        // A screen of any other type gets no buttons, and neither does a pause screen once the
        // client player is below level 2.
        assertEquals(List.of(), open(new Screen(Component.m_237113_("other")) {}));
        mc.f_91074_.permissionLevel = 1;
        assertEquals(List.of(), open(new PauseScreen()));
    }

    @Test
    void gameModeButtonSetsTheServerPlayersMode() {
        open(new InventoryScreen());
        // Button 1 switches the game mode; from the fresh game's survival it gives creative.
        click(1);
        assertEquals(GameType.CREATIVE, player.gameMode);
    }

    @Test
    void timeButtonsMoveTheDayTime() {
        open(new PauseScreen());
        level.m_8615_(30500);
        // Button 3 takes 30500 to 49000, which is 1000 past the 48000 day boundary.
        click(3);
        assertEquals(49000, level.m_46468_());
        level.m_8615_(13000);
        // Time only moves forward: 13000 goes a full 24000-tick day on to 37000 rather than
        // staying put.
        click(5);
        assertEquals(37000, level.m_46468_());
        click(4);
        assertEquals(43000, level.m_46468_());
    }

    @Test
    void peacefulToggleSwitchesBetweenPeacefulAndNormal() {
        open(new InventoryScreen());
        // The same button is clicked twice, so it acts on the current difficulty each time.
        click(6);
        assertEquals(Difficulty.PEACEFUL, level.m_46791_());
        click(6);
        assertEquals(Difficulty.NORMAL, level.m_46791_());
    }

    @Test
    void weatherTogglesSendTheBitsOfTheCurrentWeather() {
        open(new InventoryScreen());
        // Button 7 is rain and button 8 is thunder; turning thunder on keeps the rain from the
        // first click.
        click(7);
        assertEquals(List.of(true, false), List.of(level.m_46471_(), level.m_46470_()));
        click(8);
        assertEquals(List.of(true, true), List.of(level.m_46471_(), level.m_46470_()));
        // Rain off while thundering sends thunder alone, which the server takes as clear.
        click(7);
        assertEquals(List.of(false, false), List.of(level.m_46471_(), level.m_46470_()));
    }

    @Test
    void freezeToggleTurnsTheDaylightCycleOffThenOn() {
        // The rule value is a live object, so reading its field after each click sees the server's
        // change.
        GameRules.BooleanValue daylight = mc.server.m_129900_().m_46170_(GameRules.f_46140_);
        open(new InventoryScreen());
        click(9);
        assertFalse(daylight.value);
        click(9);
        assertTrue(daylight.value);
    }

    @Test
    void healRestoresHealthFoodAndSaturation() {
        // Health and food start well below full, so the asserted 20s show that button 10 sets the
        // values.
        player.health = 3;
        player.foodData.foodLevel = 2;
        open(new InventoryScreen());
        click(10);
        assertEquals(List.of(20f, 20, 20f), List.of(player.health, player.foodData.foodLevel, player.foodData.saturation));
    }

    @Test
    void usingThePlacerOnABlockPlacesAChestOnTheNextBlockFacingThePlayer() {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(DevTools.LOOT_CHEST_PLACER.get()));
        mc.f_91074_.facing = Direction.EAST;
        // A hit on the top face of (1, 64, 1) that is not a miss, so the chest goes one block up
        // at (1, 65, 1).
        mc.f_91077_ = new BlockHitResult(new BlockPos(1, 64, 1), Direction.UP, false);
        assertTrue(press(true));
        BlockPos placed = new BlockPos(1, 65, 1);
        // The player faces east, and the chest faces west, back toward the player.
        assertEquals(Direction.WEST, level.blocks.get(placed).values().get(ChestBlock.f_51478_));
        // Nothing is stored on the new stack yet, so the default table is used.
        assertEquals("minecraft:chests/simple_dungeon", chest(placed).lootTable.toString());

        // The attack key is left alone, and so is a use key press whose hit result is a miss; only
        // the first chest exists.
        assertFalse(press(false));
        mc.f_91077_ = new BlockHitResult(new BlockPos(1, 64, 1), Direction.UP, true);
        assertFalse(press(true));
        assertEquals(1, level.blocks.size());
    }

    @Test
    void sneakUseOpensThePickerAndTheChoiceIsPlacedNext() {
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(DevTools.LOOT_CHEST_PLACER.get()));
        mc.f_91077_ = new BlockHitResult(new BlockPos(0, 64, 0), Direction.NORTH, false);
        mc.f_91074_.shiftKeyDown = true;
        // Sneaking turns use into opening the picker instead of placing, so the level stays empty.
        assertTrue(press(true));
        assertTrue(mc.screen instanceof LootChestScreen);
        // Sorted by full id, the minecraft tables come before talvevio's dev_kit, and the stack's
        // current table is marked with arrows.
        assertEquals(List.of("> simple_dungeon <", "village_armorer", "dev_kit"),
                mc.screen.children.stream().map(b -> ((Button) b).message.getString()).toList());
        assertTrue(level.blocks.isEmpty());

        // A new stack in the hand: only the server's handling of the choice can mark it.
        ItemStack serverStack = new ItemStack(DevTools.LOOT_CHEST_PLACER.get());
        player.m_21008_(InteractionHand.OFF_HAND, serverStack);
        // Button 2 is dev_kit; choosing it also closes the screen.
        click(2);
        assertNull(mc.screen);
        assertEquals("talvevio:chests/dev_kit", LootChestPlacerItem.getSelectedLootTable(serverStack).toString());

        mc.f_91074_.shiftKeyDown = false;
        // Without sneaking, the chest goes to the north side of (0, 64, 0), which is (0, 64, -1),
        // and holds the stack's stored table.
        press(true);
        assertEquals("talvevio:chests/dev_kit", chest(new BlockPos(0, 64, -1)).lootTable.toString());
    }

    @Test
    void belowLevelTwoNeitherDevActionsNorPlacementsChangeAnything() {
        player.permissionLevel = 1;
        // Packets sent straight on the channel skip the screens, so only the server's permission
        // check can stop them.
        ModNetwork.CHANNEL.sendToServer(new C2SDevActionPacket(C2SDevActionPacket.ActionType.SET_GAMEMODE, false, 0, 1));
        ModNetwork.CHANNEL.sendToServer(new C2SPlaceLootChestPacket(new BlockPos(0, 64, 0), "chests/simple_dungeon", "north"));
        assertEquals(GameType.SURVIVAL, player.gameMode);
        assertTrue(level.blocks.isEmpty());
        // Both requests are refused, and the chat holds a single refusal line.
        assertEquals(List.of("\u00a7cSin permisos"), player.messages.stream().map(Component::getString).toList());
    }

    @Test
    void anUnknownFacingPlacesTheChestFacingSouthWithABarePathUnderMinecraft() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // A path without a namespace is read under minecraft, and "sideways" names no direction,
        // so south is used.
        ModNetwork.CHANNEL.sendToServer(new C2SPlaceLootChestPacket(pos, "chests/village/village_armorer", "sideways"));
        assertEquals(Direction.SOUTH, level.blocks.get(pos).values().get(ChestBlock.f_51478_));
        assertEquals("minecraft:chests/village/village_armorer", chest(pos).lootTable.toString());
    }
}
