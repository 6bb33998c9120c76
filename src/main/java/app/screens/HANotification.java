/*
 * A serializable singleton subtype of HealthStatus. Its KSerializer is created lazily the first
 * time serializer() is called. equals, hashCode and toString depend only on the runtime type, so
 * all HANotification objects behave as one value.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class HANotification extends HealthStatus {
    @NotNull
    public static final HANotification INSTANCE = new HANotification();

    /**
     * With PUBLICATION, concurrent first reads may each build a serializer, but the first stored
     * value is the one every caller receives.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new serialization.SerializerFactory(21));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HANotification)) {
            return false;
        } else {
            HANotification other = (HANotification) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 194670048;
    }

    @Override
    public final String toString() {
        return "HANotification";
    }
}
