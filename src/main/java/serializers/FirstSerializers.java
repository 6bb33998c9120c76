/*
 * Gives access to the shared SendAnalyticsEventRequestApiModelSerializer singleton: serializer()
 * returns its INSTANCE typed as a raw KSerializer.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class FirstSerializers {
    @NotNull
    public final KSerializer serializer() {
        return SendAnalyticsEventRequestApiModelSerializer.INSTANCE;
    }
}
