/*
 * Hands out the serializer kept in the static ConfigModuleKeys.serializer field.
 */
package app.graph;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ElementModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return ConfigModuleKeys.serializer;
    }
}
