/*
 * Abstract base for size values, which are serialized through
 * app.serialization.models.DimensionSerializer. Both the static serializer method and Companion
 * build a new DimensionSerializer on every call rather than sharing one.
 */
package app.layout;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.serialization.models.DimensionSerializer;

@Serializable(with = DimensionSerializer.class)
public abstract class Size {

    @NotNull
    public static final SizeCompanion Companion = new SizeCompanion();

    /** The serializer, as Kotlin callers name it (Size.serializer()). */
    @NotNull
    public static kotlinx.serialization.KSerializer<Size> serializer() {
        return new DimensionSerializer();
    }
}
