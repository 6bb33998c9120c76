/*
 * Companion whose serializer() returns the shared Defaults instance as its KSerializer.
 */
package app.data.model;

import org.jetbrains.annotations.NotNull;

import serialization.KSerializer;

public final class FifthModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return Defaults.INSTANCE;
    }
}
