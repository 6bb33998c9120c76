/*
 * Returns QualityPointsDiagramApiModelSerializer.INSTANCE, the serializer that ResultWrapper
 * exposes as its Companion.
 */
package app.response;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResultSerializer {
    @NotNull
    public final KSerializer serializer() {
        return QualityPointsDiagramApiModelSerializer.INSTANCE;
    }
}
