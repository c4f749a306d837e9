// Stand-in of Minecraft with Forge, not the game: loads the mods on the class path, joins one local
// game and plays its player from commands on standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {

    /** Arguments: the data-pack folders whose loot tables the game has. */
    public static void main(String[] args) throws Exception {
        loadMods();
        Minecraft mc;
        try {
            mc = join(args);
        } catch (IllegalStateException refused) {
            System.out.println(refused.getMessage());
            return;
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // The game's Main parses launch options and opens the client window. This one instead
        // reads commands from standard input, echoes each one, and after each command prints the
        // player's chat and then clears it.
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            try {
                run(mc, line.trim().split(" +"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            mc.server.player.messages.forEach(message -> System.out.println("chat: " + message.getString()));
            mc.server.player.messages.clear();
        }
    }

    /**
     * As Forge, once a process: on each class-path root with a META-INF/mods.toml, constructs the
     * @Mod classes and registers the client's @Mod.EventBusSubscriber classes on the Forge bus.
     */
    public static void loadMods() throws Exception {
        // The game's Main has no such method. Here, mod classes are found by walking each
        // mods.toml root and loading every .class file found there.
        DistExecutor.dist = Dist.CLIENT;
        List<Class<?>> subscribers = new ArrayList<>();
        for (URL modsToml : Collections.list(Main.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            URI uri = modsToml.toURI();
            // A jar URI needs its zip file system opened before Path.of can resolve it; that file
            // system is left open.
            if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
            Path root = Path.of(uri).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'),
                            false, Main.class.getClassLoader());
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) subscribers.add(type);
                    if (!type.isAnnotationPresent(Mod.class)) continue;
                    net.minecraft.network.chat.Component.loadLanguage(type.getAnnotation(Mod.class).value());
                    type.getConstructor().newInstance();
                }
            }
        }
        subscribers.forEach(MinecraftForge.EVENT_BUS::register);
    }

    /** Starts a new local game with these data packs' loot tables and joins it, if every channel agrees. */
    public static Minecraft join(String... dataPacks) throws IOException {
        Minecraft mc = new Minecraft(new MinecraftServer(new LootDataManager(Stream.of(dataPacks).map(Path::of).toList())));
        for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
            // The game's Main has no join either. A channel that rejects its own version aborts
            // the join with IllegalStateException, which main prints before returning.
            if (!channel.acceptsOwnVersion()) throw new IllegalStateException("refused by channel " + channel.name);
        }
        return mc;
    }

    private static void run(Minecraft mc, String[] words) {
        ServerPlayer player = mc.server.player;
        switch (words[0]) {
            case "op" -> mc.f_91074_.permissionLevel = player.permissionLevel = Integer.parseInt(words[1]);
            case "screen" -> mc.m_91152_(switch (words[1]) {
                case "inventory" -> new InventoryScreen();
                case "creative" -> new CreativeModeInventoryScreen();
                case "pause" -> new PauseScreen();
                case "none" -> null;
                default -> throw new IllegalArgumentException("no screen " + words[1]);
            });
            case "click" -> ((Button) mc.screen.children.get(Integer.parseInt(words[1]))).onPress();
            case "give" -> player.m_21008_(words.length > 2 && words[2].equals("off") ? InteractionHand.OFF_HAND
                    : InteractionHand.MAIN_HAND, new ItemStack(Objects.requireNonNull(
                    ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1])), "no such item")));
            case "sneak" -> mc.f_91074_.shiftKeyDown = words[1].equals("on");
            case "face" -> mc.f_91074_.facing = Objects.requireNonNull(Direction.m_122402_(words[1]), "no such facing");
            case "aim" -> mc.f_91077_ = words[1].equals("air") ? new BlockHitResult(new BlockPos(0, 0, 0), Direction.UP, true)
                    : new BlockHitResult(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                    Integer.parseInt(words[3])), Objects.requireNonNull(Direction.m_122402_(words[4]), "no such face"), false);
            case "use", "attack" -> System.out.println(MinecraftForge.EVENT_BUS.post(new InputEvent.InteractionKeyMappingTriggered(
                    words[0].equals("use"))) ? "canceled by the mod" : "not canceled");
            case "time" -> player.m_284548_().m_8615_(Long.parseLong(words[1]));
            case "hurt" -> {
                player.health -= Integer.parseInt(words[1]);
                player.foodData.foodLevel -= Integer.parseInt(words[1]);
            }
            case "state" -> {
                var level = player.m_284548_();
                System.out.println("day time " + level.m_46468_() + ", doDaylightCycle "
                        + mc.server.m_129900_().m_46170_(GameRules.f_46140_).value + ", " + level.m_46791_()
                        + ", rain " + level.m_46471_() + ", thunder " + level.m_46470_());
                System.out.println(player.gameMode + ", health " + player.health + ", food " + player.foodData.foodLevel
                        + ", saturation " + player.foodData.saturation);
                for (InteractionHand hand : InteractionHand.values()) {
                    ItemStack stack = player.m_21120_(hand);
                    System.out.println(hand + ": " + (stack == ItemStack.EMPTY ? "empty"
                            : ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " " + stack.m_41783_()));
                }
                level.blocks.forEach((pos, state) -> System.out.println(pos + ": " + state.block().id + " " + state.values()
                        + (level.m_7702_(pos) instanceof ChestBlockEntity chest ? " loot table " + chest.lootTable : "")));
            }
            default -> throw new IllegalArgumentException("unknown command " + words[0]);
        }
        // After screen, click and use commands, the open screen's buttons are listed with the
        // indexes that click takes.
        if (words[0].matches("screen|click|use") && mc.screen != null) {
            System.out.println(mc.screen.getClass().getSimpleName() + " \"" + mc.screen.title.getString() + "\"");
            for (int i = 0; i < mc.screen.children.size(); i++) {
                Button b = (Button) mc.screen.children.get(i);
                System.out.println(i + ": " + b.message.getString() + " at " + b.x + "," + b.y
                        + (b.tooltip == null ? "" : " - " + b.tooltip.message().getString()));
            }
        }
    }
}
