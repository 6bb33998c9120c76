/*
 * An accessor that returns CycleDateRange's lazily held serializer. The first call triggers its
 * creation, and later calls reuse that same value.
 */
package payload.models;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import app.cycle2.CycleDateRange;

public final class ResultSerializers {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) CycleDateRange.serializerLazy.getValue();
    }
}
