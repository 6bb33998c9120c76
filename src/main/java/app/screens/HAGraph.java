/*
 * A serializable HealthStatus singleton with a serializer that is created on demand. Its identity
 * methods ignore state entirely, so any two HAGraph instances are equal, share one hash and print
 * as HAGraph.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HAGraph extends HealthStatus {
    @NotNull
    public static final HAGraph INSTANCE = new HAGraph();

    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(20));

    /**
     * The first call forces serializerLazy. Later calls return the cached serializer with no
     * further factory work.
     */
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HAGraph)) {
            return false;
        } else {
            HAGraph other = (HAGraph) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 568022521;
    }

    @Override
    public final String toString() {
        return "HAGraph";
    }
}
