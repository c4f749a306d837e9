// Stand-in of the Minecraft client with Forge (not the game): a host that loads the mods on the class
// path, joins one local game and plays the player from commands on standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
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
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                run(mc, line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            for (Component message : mc.server.player.messages) System.out.println("chat: " + message.getString());
            mc.server.player.messages.clear();
        }
    }

    /**
     * Loads the mods as Forge does, once a process: on each class-path root with a
     * META-INF/mods.toml, constructs the @Mod classes and puts the client's
     * @Mod.EventBusSubscriber classes on the Forge bus.
     */
    public static void loadMods() throws Exception {
        DistExecutor.dist = Dist.CLIENT;
        ClassLoader loader = Main.class.getClassLoader();
        List<Class<?>> mods = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            URI uri = modsToml.toURI();
            if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
            Path root = Path.of(uri).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                    Class<?> type = Class.forName(name, false, loader);
                    if (type.isAnnotationPresent(Mod.class)) mods.add(type);
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) subscribers.add(type);
                }
            }
        }
        for (Class<?> mod : mods) {
            Component.loadLanguage(mod.getAnnotation(Mod.class).value());
            mod.getConstructor().newInstance();
        }
        for (Class<?> subscriber : subscribers) MinecraftForge.EVENT_BUS.register(subscriber);
    }

    /**
     * Starts a new local game with the loot tables of these data packs and joins it; refused when a
     * channel's predicates refuse its protocol version.
     */
    public static Minecraft join(String... dataPacks) throws IOException {
        Minecraft mc = new Minecraft(new MinecraftServer(new LootDataManager(Stream.of(dataPacks).map(Path::of).toList())));
        for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
            String version = channel.networkProtocolVersion.get();
            if (!channel.clientAcceptedVersions.test(version) || !channel.serverAcceptedVersions.test(version)) {
                throw new IllegalStateException("refused: channel " + channel.name + " does not accept version " + version);
            }
        }
        return mc;
    }

    private static void run(Minecraft mc, String[] words) {
        ServerPlayer player = mc.server.player;
        ServerLevel level = player.m_284548_();
        switch (words[0]) {
            case "op" -> mc.f_91074_.permissionLevel = player.permissionLevel = Integer.parseInt(words[1]);
            case "screen" -> {
                mc.m_91152_(switch (words[1]) {
                    case "inventory" -> new InventoryScreen();
                    case "creative" -> new CreativeModeInventoryScreen();
                    case "pause" -> new PauseScreen();
                    case "none" -> null;
                    default -> throw new IllegalArgumentException("no screen " + words[1]);
                });
                printScreen(mc.screen);
            }
            case "click" -> {
                ((Button) mc.screen.children.get(Integer.parseInt(words[1]))).onPress();
                printScreen(mc.screen);
            }
            case "give" -> {
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
                if (item == null) throw new IllegalArgumentException("no item " + words[1]);
                boolean offHand = words.length > 2 && words[2].equals("off");
                player.m_21008_(offHand ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, new ItemStack(item));
            }
            case "sneak" -> mc.f_91074_.shiftKeyDown = words[1].equals("on");
            case "face" -> mc.f_91074_.facing = direction(words[1]);
            case "aim" -> mc.f_91077_ = words[1].equals("air")
                    ? new BlockHitResult(new BlockPos(0, 0, 0), Direction.UP, true)
                    : new BlockHitResult(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                            Integer.parseInt(words[3])), direction(words[4]), false);
            case "use", "attack" -> {
                boolean canceled = MinecraftForge.EVENT_BUS.post(
                        new InputEvent.InteractionKeyMappingTriggered(words[0].equals("use")));
                System.out.println(words[0] + (canceled ? ": canceled by the mod" : ": not canceled"));
                if (mc.screen != null) printScreen(mc.screen);
            }
            case "time" -> level.m_8615_(Long.parseLong(words[1]));
            case "hurt" -> {
                player.health = Math.max(0, player.health - Integer.parseInt(words[1]));
                player.foodData.foodLevel = Math.max(0, player.foodData.foodLevel - Integer.parseInt(words[1]));
            }
            case "state" -> {
                GameRules.BooleanValue daylight = mc.server.m_129900_().m_46170_(GameRules.f_46140_);
                System.out.printf("day time %d, doDaylightCycle %b, difficulty %s, rain %b, thunder %b%n", level.m_46468_(),
                        daylight.value, level.m_46791_(), level.m_46471_(), level.m_46470_());
                System.out.printf("player: %s, health %s, food %d, saturation %s%n", player.gameMode, player.health,
                        player.foodData.foodLevel, player.foodData.saturation);
                for (InteractionHand hand : InteractionHand.values()) {
                    ItemStack stack = player.m_21120_(hand);
                    System.out.println(hand + ": " + (stack.m_41720_() == null ? "empty"
                            : ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " " + (stack.m_41783_() == null ? "{}" : stack.m_41783_())));
                }
                level.blocks.forEach((pos, state) -> System.out.println("block " + pos.x() + " " + pos.y() + " " + pos.z() + ": "
                        + state.block().id + " " + state.values() + (level.m_7702_(pos) instanceof ChestBlockEntity chest
                        ? " loot table " + chest.lootTable : "")));
            }
            default -> throw new IllegalArgumentException("unknown command " + words[0]);
        }
    }

    private static Direction direction(String name) {
        Direction direction = Direction.m_122402_(name);
        if (direction == null) throw new IllegalArgumentException("no direction " + name);
        return direction;
    }

    /** Lists the open screen's widgets: index, label, x, y and tooltip. */
    private static void printScreen(Screen screen) {
        if (screen == null) {
            System.out.println("no screen open");
            return;
        }
        System.out.println("screen " + screen.getClass().getSimpleName() + " \"" + screen.title.getString() + "\"");
        for (int i = 0; i < screen.children.size(); i++) {
            if (screen.children.get(i) instanceof Button b) {
                System.out.printf("  %d %s (%d, %d) %s%n", i, b.message.getString(), b.x, b.y,
                        b.tooltip == null ? "" : b.tooltip.message().getString());
            }
        }
    }
}
