package app.layout;

import ne0.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer instance.
 */
public final class ColorSerializer {
    @NotNull
    public final b_2 serializer() {
        return ColorOverlaySerializer.INSTANCE;
    }
}
