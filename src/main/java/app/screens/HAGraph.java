package app.screens;

import ne0.KSerializer;
import ne0.Serializable;
import tc0.Lazy;
import tc0.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HAGraph extends HealthStatus {
    @NotNull
    public static final HAGraph INSTANCE = new HAGraph();

    /**
     * Serializer built lazily; PUBLICATION mode allows racing initializers, one published value.
     */
    public static final Lazy serializerLazy = io.sentry.x_2.r(20, LazyThreadSafetyMode.PUBLICATION);

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    /**
     * Equality is by type alone, so every HAGraph equals the singleton.
     */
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
        // Constant hash matching type-only equality.
        return 568022521;
    }

    @Override
    public final String toString() {
        return "HAGraph";
    }
}
