/*
 * Gives access to the shared SendUserPropertiesRequestApiModelSerializer singleton: serializer()
 * returns its INSTANCE typed as a raw KSerializer.
 */
package serializers;

import kotlinx.serialization.KSerializer;
import org.jetbrains.annotations.NotNull;

public final class ThirdSerializers {
    @NotNull
    public final KSerializer serializer() {
        return SendUserPropertiesRequestApiModelSerializer.INSTANCE;
    }
}
