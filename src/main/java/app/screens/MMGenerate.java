/*
 * A serializable singleton extending HealthStatus. serializer() creates the serializer lazily on
 * first use. equals, hashCode and toString depend only on the type, so every MMGenerate instance
 * is treated as one value.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MMGenerate extends HealthStatus {
    @NotNull
    public static final MMGenerate INSTANCE = new MMGenerate();
    /**
     * PUBLICATION mode tolerates duplicate factory runs under concurrent first access, but it
     * keeps and shares exactly one result.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(27));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MMGenerate)) {
            return false;
        } else {
            MMGenerate other = (MMGenerate) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 300361361;
    }

    @Override
    public final String toString() {
        return "MMGenerate";
    }
}
