/*
 * A serializable singleton subtype of HealthStatus. Its serializer is produced lazily by
 * ProvidedValueFactory the first time serializer() is called. equals, hashCode and toString use
 * only the type, so all UMNotification objects behave as one value.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class UMNotification extends HealthStatus {
    @NotNull
    public static final UMNotification INSTANCE = new UMNotification();
    /**
     * PUBLICATION lets the factory run again if first accesses race, but only one serializer is
     * kept and returned on every call.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidedValueFactory(2));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UMNotification)) {
            return false;
        } else {
            UMNotification other = (UMNotification) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1308493569;
    }

    @Override
    public final String toString() {
        return "UMNotification";
    }
}
