/*
 * Returns the shared ThirdPartyLoginBodyApiModelSerializer instance; the holder keeps no state of
 * its own.
 */
package login.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder {

    @NotNull
    public final KSerializer serializer() {
        return ThirdPartyLoginBodyApiModelSerializer.INSTANCE;
    }
}
