/*
 * Supplies SingleValueModel's kotlinx serializer, the shared SingleValueSerializer instance.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SingleValueCompanion {
    @NotNull
    public final KSerializer serializer() {
        return SingleValueSerializer.INSTANCE;
    }
}
