package app.model.payload;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadKindSerializer {
    @NotNull
    public final KSerializer serializer() {
        // The serializer is created lazily once and cached by the delegate.
        return (KSerializer) FitnessLevel.$cachedSerializer$delegate.getValue();
    }
}
