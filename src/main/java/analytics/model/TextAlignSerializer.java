/*
 * Holds no state; each call to serializer returns the one shared DateAnalyticsSerializer instance.
 */
package analytics.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TextAlignSerializer {
    @NotNull
    public final KSerializer serializer() {
        return DateAnalyticsSerializer.INSTANCE;
    }
}
