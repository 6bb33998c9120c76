/*
 * Holds no state; each call to serializer returns the one shared IntegerAnalyticsSerializer
 * instance.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FillSerializer {
    @NotNull
    public final KSerializer serializer() {
        return IntegerAnalyticsSerializer.INSTANCE;
    }
}
