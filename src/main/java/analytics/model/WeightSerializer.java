/*
 * Holds no state; each call to serializer returns the one shared StringAnalyticsSerializer
 * instance.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WeightSerializer {
    @NotNull
    public final KSerializer serializer() {
        return StringAnalyticsSerializer.INSTANCE;
    }
}
