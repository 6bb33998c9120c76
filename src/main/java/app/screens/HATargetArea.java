package app.screens;

import ne0.KSerializer;
import ne0.Serializable;
import tc0.Lazy;
import tc0.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HATargetArea extends HealthStatus {
    @NotNull
    public static final HATargetArea INSTANCE = new HATargetArea();
    /**
     * Serializer built lazily; PUBLICATION mode allows racing initializers but one published
     * value.
     */
    public static final Lazy serializerLazy = io.sentry.x_2.r(24, LazyThreadSafetyMode.PUBLICATION);

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    /**
     * Equality is by type alone, so every HATargetArea equals the singleton.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HATargetArea)) {
            return false;
        } else {
            HATargetArea other = (HATargetArea) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Constant hash matching type-only equality.
        return 507978739;
    }

    @Override
    public final String toString() {
        return "HATargetArea";
    }
}
