/*
 * A serializable HealthStatus singleton whose serializer comes lazily from ProvidedValueFactory on
 * the first serializer() call. Its identity methods depend only on the type, so every UMGenerate
 * instance is the same value.
 */
package app.screens;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class UMGenerate extends HealthStatus {
    @NotNull
    public static final UMGenerate INSTANCE = new UMGenerate();
    /**
     * In PUBLICATION mode, racing first readers may each run the factory, but they all receive the
     * one stored serializer.
     */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidedValueFactory(1));

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UMGenerate)) {
            return false;
        } else {
            UMGenerate other = (UMGenerate) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -1271746679;
    }

    @Override
    public final String toString() {
        return "UMGenerate";
    }
}
