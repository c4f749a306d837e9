// Stand-in of Minecraft, not the game.
package net.minecraft.world.level.storage.loot;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    private final List<ResourceLocation> tables = new ArrayList<>();

    /** Finds each data pack's tables as data/NAMESPACE/loot_tables/PATH.json. */
    public LootDataManager(List<Path> dataPacks) throws IOException {
        for (Path pack : dataPacks) {
            Path data = pack.resolve("data");
            try (Stream<Path> files = Files.walk(data)) {
                files.map(data::relativize)
                        .filter(file -> file.getNameCount() > 2 && file.getName(1).toString().equals("loot_tables")
                                && file.toString().endsWith(".json"))
                        .forEach(file -> {
                            String path = file.subpath(2, file.getNameCount()).toString();
                            tables.add(new ResourceLocation(file.getName(0).toString(), path.substring(0, path.length() - 5)));
                        });
            }
        }
    }

    /**
     * Ignores the type, so every type gets the loot table ids.
     */
    public Collection<ResourceLocation> getKeys(LootDataType type) {
        return tables;
    }
}
