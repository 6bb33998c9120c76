package app.model.payload;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadKindSerializer {
    @NotNull
    public final KSerializer serializer() {
        // The enum's companion hands out its generated serializer.
        return FitnessLevel.Companion.serializer();
    }
}
