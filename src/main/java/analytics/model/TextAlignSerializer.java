package analytics.model;

import ne0.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer instance.
 */
public final class TextAlignSerializer {
    @NotNull
    public final b_2 serializer() {
        return DateAnalyticsSerializer.INSTANCE;
    }
}
