package app.layout;

import ne0.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the serializer for PaddingsJsonModel.
 */
public final class PaddingsCompanion {
    @NotNull
    public final b_2 serializer() {
        return InnerPaddingsSerializer.INSTANCE;
    }
}
