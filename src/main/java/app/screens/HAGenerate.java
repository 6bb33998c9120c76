/*
 * A serializable singleton subtype of HealthStatus. Its serializer is built lazily on the first
 * serializer() call. equals, hashCode and toString look only at the type, so every HAGenerate
 * instance is the same value.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HAGenerate extends HealthStatus {
    @NotNull
    public static final HAGenerate INSTANCE = new HAGenerate();
    /**
     * In PUBLICATION mode, racing first callers may each run the factory, but only one result is
     * stored and returned to all of them.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(19));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HAGenerate)) {
            return false;
        } else {
            HAGenerate other = (HAGenerate) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1497545962;
    }

    @Override
    public final String toString() {
        return "HAGenerate";
    }
}
