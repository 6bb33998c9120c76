/*
 * Holds no state; each call to serializer returns the one shared ScreenPropertiesSerializer
 * instance.
 */
package app.layout;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class BorderSerializer {
    @NotNull
    public final KSerializer serializer() {
        return ScreenPropertiesSerializer.INSTANCE;
    }
}
