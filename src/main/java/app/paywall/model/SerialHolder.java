/*
 * serializer() returns the shared ScreenJsonModelSerializer instance, the same object on every
 * call.
 */
package app.paywall.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SerialHolder {
    @NotNull
    public final KSerializer serializer() {
        return ScreenJsonModelSerializer.INSTANCE;
    }
}
