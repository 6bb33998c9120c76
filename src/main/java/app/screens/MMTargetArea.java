/*
 * A serializable singleton subtype of HealthStatus. Unlike most of its siblings, its lazy
 * serializer comes from ProvidedValueFactory. equals, hashCode and toString look only at the type,
 * so all MMTargetArea instances are the same value.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MMTargetArea extends HealthStatus {
    @NotNull
    public static final MMTargetArea INSTANCE = new MMTargetArea();
    /**
     * PUBLICATION may call the factory more than once under racing first access, yet a single
     * stored serializer is returned to everyone.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidedValueFactory(0));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MMTargetArea)) {
            return false;
        } else {
            MMTargetArea other = (MMTargetArea) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1064812506;
    }

    @Override
    public final String toString() {
        return "MMTargetArea";
    }
}
