package app.layout;

import ne0.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer instance.
 */
public final class GravitySerializer {
    @NotNull
    public final b_2 serializer() {
        return PropertiesSerializer.INSTANCE;
    }
}
