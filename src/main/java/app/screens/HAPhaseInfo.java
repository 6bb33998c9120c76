/*
 * A HealthStatus singleton that can be serialized. Its serializer is created lazily the first time
 * it is asked for. Equality, hashing and text use only the type, so all HAPhaseInfo instances
 * compare equal.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HAPhaseInfo extends HealthStatus {
    @NotNull
    public static final HAPhaseInfo INSTANCE = new HAPhaseInfo();
    /**
     * PUBLICATION allows the factory to run more than once under concurrent first access, but a
     * single result is kept and shared by all callers.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(22));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HAPhaseInfo)) {
            return false;
        } else {
            HAPhaseInfo other = (HAPhaseInfo) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1534004236;
    }

    @Override
    public final String toString() {
        return "HAPhaseInfo";
    }
}
