/*
 * Gives access to the shared SendAnalyticsEventsRequestApiModelSerializer singleton: serializer()
 * returns its INSTANCE typed as a raw KSerializer.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class SecondSerializers {
    @NotNull
    public final KSerializer serializer() {
        return SendAnalyticsEventsRequestApiModelSerializer.INSTANCE;
    }
}
