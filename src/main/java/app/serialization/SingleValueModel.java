/*
 * Holds a single decoded string value. The constructor requires bit 0 of seenFields and, when that
 * bit is clear, throws through the kotlinx missing-field helper with SingleValueSerializer's
 * descriptor.
 */
package app.serialization;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SingleValueModel {
    @NotNull
    public static final SingleValueCompanion Companion = new SingleValueCompanion();

    public final String value;

    public SingleValueModel(int seenFields, String value) {
        // Fails unless every required field bit is set.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, SingleValueSerializer.INSTANCE.getDescriptor());
        }
        this.value = value;
    }
}
