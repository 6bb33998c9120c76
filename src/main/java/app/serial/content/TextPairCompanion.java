/*
 * Holds no state; each call to serializer returns the one shared InsightApiModelSerializer
 * instance.
 */
package app.serial.content;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class TextPairCompanion {
    @NotNull
    public final KSerializer serializer() {
        return InsightApiModelSerializer.INSTANCE;
    }
}
