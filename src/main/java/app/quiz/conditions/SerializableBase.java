/*
 * Abstract serializable base whose serializer is built once, on first request, and shared by the
 * static serializer() method and the Companion holder.
 */
package app.quiz.conditions;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class SerializableBase {

    @NotNull
    public static final LazySerializerHolder Companion = new LazySerializerHolder();

    /**
     * PUBLICATION mode lets concurrent first reads each run the factory, but every caller gets the
     * first value stored.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(5));

    /** The serializer, as Kotlin callers name it (SerializableBase.serializer()). */
    @NotNull
    @SuppressWarnings("unchecked")
    public static KSerializer<SerializableBase> serializer() {
        return (KSerializer<SerializableBase>) serializerLazy.getValue();
    }
}
