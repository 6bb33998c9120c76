package app.model.payload;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadIdSerializer {
    @NotNull
    public final KSerializer serializer() {
        // Every call returns the same shared serializer instance.
        return WorkoutApiModelSerializer.instance;
    }
}
