// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final String id;
    Object value;

    DeferredHolder(String id) { this.id = id; }
    /**
     * Returns a String; NeoForge returns a ResourceLocation.
     */
    public String getId() { return id; }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry object not present: " + id);
        }
        return (T) value;
    }
}
