package app.model.payload;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadMetaSerializer {
    @NotNull
    public final KSerializer serializer() {
        // The serializer is created lazily once and cached by the delegate.
        return (KSerializer) MuscleGroupType.$cachedSerializer$delegate.getValue();
    }
}
