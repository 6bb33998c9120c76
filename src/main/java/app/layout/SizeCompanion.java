/*
 * Serves as Size's Companion and returns a newly built DimensionSerializer on every call instead
 * of a shared instance.
 */
package app.layout;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import app.serialization.models.DimensionSerializer;

public final class SizeCompanion {
    @NotNull
    public final KSerializer serializer() {
        return new DimensionSerializer();
    }
}
