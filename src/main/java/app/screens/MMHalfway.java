/*
 * A serializable singleton subtype of HealthStatus. Its serializer is created lazily on first
 * request. Equality, hash and toString use only the runtime type, so all MMHalfway instances
 * compare equal.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MMHalfway extends HealthStatus {
    @NotNull
    public static final MMHalfway INSTANCE = new MMHalfway();
    /**
     * If first reads race, the factory may run more than once, but PUBLICATION stores one
     * serializer and returns it to every caller.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(28));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MMHalfway)) {
            return false;
        } else {
            MMHalfway other = (MMHalfway) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -188967616;
    }

    @Override
    public final String toString() {
        return "MMHalfway";
    }
}
