/*
 * A serializable singleton extending HealthStatus. serializer() builds the serializer lazily on
 * first use and caches it. Because the identity methods look only at the type, every HAResult
 * counts as the same value.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HAResult extends HealthStatus {
    @NotNull
    public static final HAResult INSTANCE = new HAResult();
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(23));

    /**
     * The cast is needed because Lazy.getValue returns Object. The first call triggers creation
     * under PUBLICATION mode.
     */
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HAResult)) {
            return false;
        } else {
            HAResult other = (HAResult) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 732285138;
    }

    @Override
    public final String toString() {
        return "HAResult";
    }
}
