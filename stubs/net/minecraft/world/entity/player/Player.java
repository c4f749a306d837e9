// Stand-in of Minecraft, not the game.
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final UUID uuid;
    /** Main hand, then off hand; the local game's client and server player share this array. */
    public final ItemStack[] hands;
    public int permissionLevel;
    public boolean shiftKeyDown;
    public Direction facing = Direction.NORTH;
    public float health = 20f;
    public final FoodData foodData = new FoodData();

    protected Player(Level level, UUID uuid, ItemStack[] hands) {
        this.level = level;
        this.uuid = uuid;
        this.hands = hands;
    }

    public boolean m_20310_(int level) {
        return permissionLevel >= level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Level m_9236_() {
        return level;
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public Direction m_6350_() {
        return facing;
    }

    /**
     * Stores any value; the game clamps health to zero through the maximum.
     */
    public void m_21153_(float health) {
        this.health = health;
    }

    /**
     * Always 20 here; the game reads the max health attribute.
     */
    public float m_21233_() {
        return 20f;
    }

    public FoodData m_36324_() {
        return foodData;
    }
}
