package analytics.model;

import ne0.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer instance.
 */
public final class WeightSerializer {
    @NotNull
    public final b_2 serializer() {
        return StringAnalyticsSerializer.INSTANCE;
    }
}
