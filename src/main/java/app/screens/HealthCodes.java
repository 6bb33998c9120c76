/*
 * An abstract serializable base. Its Companion's serializer() reads serializerLazy, which builds
 * the serializer once, on first access, in PUBLICATION mode.
 */
package app.screens;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class HealthCodes {
    @NotNull
    public static final HealthSerializers Companion = new HealthSerializers();
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(17));
}
