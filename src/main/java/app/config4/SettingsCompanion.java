/*
 * Hands out the shared SettingsSerializer instance from serializer(), so every caller reuses one
 * serializer.
 */
package app.config4;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class SettingsCompanion {
    public final @NotNull KSerializer serializer() {
        return SettingsSerializer.INSTANCE;
    }
}
