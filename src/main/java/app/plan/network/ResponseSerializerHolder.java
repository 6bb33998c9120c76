/*
 * Returns the serializer held in PlanItemApiModel.lazySerializer, read through getValue and cast
 * to KSerializer.
 */
package app.plan.network;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerHolder {

    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) PlanItemApiModel.lazySerializer.getValue();
    }
}
