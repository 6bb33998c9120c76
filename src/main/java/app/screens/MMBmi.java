/*
 * A serializable singleton subtype of HealthStatus. Its serializer is built lazily on the first
 * serializer() call. Equality, hash and text depend only on the type, so every MMBmi instance is
 * interchangeable.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MMBmi extends HealthStatus {
    @NotNull
    public static final MMBmi INSTANCE = new MMBmi();
    /**
     * Under PUBLICATION, racing first callers may each invoke the factory, but all of them get
     * back the one stored serializer.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(25));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MMBmi)) {
            return false;
        } else {
            MMBmi other = (MMBmi) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1129633054;
    }

    @Override
    public final String toString() {
        return "MMBmi";
    }
}
