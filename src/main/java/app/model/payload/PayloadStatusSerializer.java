package app.model.payload;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadStatusSerializer {
    @NotNull
    public final KSerializer serializer() {
        // The serializer is created lazily once and cached by the delegate.
        return (KSerializer) WorkoutPurposeType.$cachedSerializer$delegate.getValue();
    }
}
