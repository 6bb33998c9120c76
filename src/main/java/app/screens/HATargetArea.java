/*
 * A serializable singleton subtype of HealthStatus. Its serializer is created lazily on the first
 * serializer() call. equals, hashCode and toString look only at the type, so any HATargetArea
 * equals any other.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HATargetArea extends HealthStatus {
    @NotNull
    public static final HATargetArea INSTANCE = new HATargetArea();
    /**
     * The initializer may run several times if first accesses race, but PUBLICATION keeps one
     * value and returns it every time.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(24));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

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
        return 507978739;
    }

    @Override
    public final String toString() {
        return "HATargetArea";
    }
}
