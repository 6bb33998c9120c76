package app.model.wrapper;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class WrapperCompanionSerializer {
    @NotNull
    public final KSerializer serializer() {
        // Every call returns the same shared serializer instance for WrapperModel.
        return VideoPreviewApiModelSerializer.INSTANCE;
    }
}
