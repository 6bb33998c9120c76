/*
 * An abstract serializable base of the singleton states in this package. Its Companion hands out
 * serializerLazy, which builds the serializer once, on first access.
 */
package app.screens;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class HealthStatus {
    @NotNull
    public static final HealthStatusSerializers Companion = new HealthStatusSerializers();
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(18));
}
