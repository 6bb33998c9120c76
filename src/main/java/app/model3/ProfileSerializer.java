/*
 * Returns the KSerializer held in BootstrapProductSource's lazy serializerDelegate, cast to the
 * raw KSerializer type.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProfileSerializer {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) app.remote.BootstrapResponse.ProductAccessItems.BootstrapProductSource.serializerDelegate.getValue();
    }
}
