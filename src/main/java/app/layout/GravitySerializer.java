/*
 * Holds no state; each call to serializer returns the one shared PropertiesSerializer instance.
 */
package app.layout;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GravitySerializer {
    @NotNull
    public final KSerializer serializer() {
        return PropertiesSerializer.INSTANCE;
    }
}
