// Stand-in of Minecraft, not the game.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.storage.loot.LootDataManager;

/** The integrated server of one local game: one level and its one player. */
public class MinecraftServer {
    public final ServerLevel level = new ServerLevel(this);
    public final ServerPlayer player = new ServerPlayer(level);
    private final GameRules gameRules = new GameRules();
    private final LootDataManager lootData;

    public MinecraftServer(LootDataManager lootData) {
        this.lootData = lootData;
    }

    public void m_129827_(Difficulty difficulty, boolean force) {
        level.difficulty = difficulty;
    }

    public GameRules m_129900_() {
        return gameRules;
    }

    public LootDataManager m_278653_() {
        return lootData;
    }
}
