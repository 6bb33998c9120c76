/*
 * Reads the value held in TextStyle2.serializerLazy and returns it cast to b_2.
 */
package app.layout;

import ne0.b_2;

import org.jetbrains.annotations.NotNull;

public final class DimensionSerializer {
    @NotNull
    public final b_2 serializer() {
        return (b_2) TextStyle2.serializerLazy.getValue();
    }
}
