/*
 * Returns the KSerializer held in Param's lazy serializerDelegate, which is built once and then
 * reused.
 */
package app.registration.settings;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ParamSerializer {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) Param.serializerDelegate.getValue();
    }
}
