package app.layout;

import ne0.b_2;

import org.jetbrains.annotations.NotNull;

import app.serialization.models.SizeSerializer;

/**
 * Returns a new serializer instance on every call.
 */
public final class SizeCompanion {
    @NotNull
    public final b_2 serializer() {
        return new SizeSerializer();
    }
}
