package app.layout;

import ne0.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer instance.
 */
public final class BackgroundSerializer {
    @NotNull
    public final b_2 serializer() {
        return BackgroundGradientSerializer.INSTANCE;
    }
}
