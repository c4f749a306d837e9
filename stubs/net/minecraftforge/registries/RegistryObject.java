// Stand-in of Forge, not Forge itself.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    final ResourceLocation id;
    private final Supplier<? extends T> factory;
    private T value;

    RegistryObject(ResourceLocation id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    T create() {
        return value = factory.get();
    }

    @Override
    public T get() {
        // Gives null until create() runs, whereas Forge's get throws when unpopulated.
        return value;
    }
}
