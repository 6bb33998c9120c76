package app.screens;

import ne0.KSerializer;
import ne0.Serializable;
import tc0.Lazy;
import tc0.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HAResult extends HealthStatus {
    @NotNull
    public static final HAResult INSTANCE = new HAResult();
    /**
     * Serializer built lazily; PUBLICATION mode lets threads race but publishes a single value.
     */
    public static final Lazy serializerLazy = io.sentry.x_2.r(23, LazyThreadSafetyMode.PUBLICATION);

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    /**
     * Equality is by type alone, so every HAResult equals the singleton.
     */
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
        // Constant hash matching type-only equality.
        return 732285138;
    }

    @Override
    public final String toString() {
        return "HAResult";
    }
}
