package app.model.payload;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadMetaSerializer {
    @NotNull
    public final KSerializer serializer() {
        // The enum's companion hands out its generated serializer.
        return MuscleGroupType.Companion.serializer();
    }
}
