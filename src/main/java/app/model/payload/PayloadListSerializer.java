package app.model.payload;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadListSerializer {
    @NotNull
    public final KSerializer serializer() {
        // The serializer is created lazily once and cached by the delegate.
        return (KSerializer) EquipmentType.$cachedSerializer$delegate.getValue();
    }
}
