/*
 * Abstract serializable base for color models. One lazily built serializer lives in
 * serializerDelegate. The static serializer() and the Companion both return that same object, so
 * every lookup shares one instance.
 */
package app.content.serializable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

@Serializable
public abstract class ColorSerializableModel {
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * PUBLICATION mode lets concurrent first calls each run the factory, but every caller then
     * gets the first stored value.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(9));

    /** The serializer, as Kotlin callers name it (ColorSerializableModel.serializer()). */
    @NotNull
    public static KSerializer<ColorSerializableModel> serializer() {
        return Companion.serializer();
    }

    /** Hands out the lazily built serializer of the color models. */
    public static final class Companion {
        @NotNull
        public final KSerializer<ColorSerializableModel> serializer() {
            return (KSerializer<ColorSerializableModel>) serializerDelegate.getValue();
        }
    }
}
