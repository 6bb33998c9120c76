/*
 * A serializable HealthStatus singleton. Its serializer is built lazily when serializer() is first
 * called and is cached afterwards. Identity methods look only at the type, so every MMNotification
 * object equals every other and prints MMNotification.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MMNotification extends HealthStatus {
    @NotNull
    public static final MMNotification INSTANCE = new MMNotification();
    /**
     * With PUBLICATION, concurrent first accesses can each run the factory, but only one resulting
     * serializer is ever handed out.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(29));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MMNotification)) {
            return false;
        } else {
            MMNotification other = (MMNotification) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1558991865;
    }

    @Override
    public final String toString() {
        return "MMNotification";
    }
}
