package app.plan.network;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared BelreBexPreferencesSerializer; the model's Companion is this holder.
 */
public final class RequestSerializerHolder {

    @NotNull
    public final KSerializer serializer() {
        return BelreBexPreferencesSerializer.INSTANCE;
    }
}
