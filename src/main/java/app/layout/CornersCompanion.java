package app.layout;

import ne0.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the serializer for CornersJsonModel.
 */
public final class CornersCompanion {
    @NotNull
    public final b_2 serializer() {
        return CornersSerializer.INSTANCE;
    }
}
