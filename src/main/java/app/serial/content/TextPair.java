/*
 * Serializable pair of strings whose mask constructor requires both values. Companion hands out
 * InsightApiModelSerializer's shared instance.
 */
package app.serial.content;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class TextPair {
    public final String first;
    public final String second;

    @NotNull
    public static final TextPairCompanion Companion = new TextPairCompanion();

    public TextPair(int seen1, String first, String second) {
        // The mask 3 covers bit 1 for first and bit 2 for second. A seen1 of 1 or 2 lacks one
        // value and raises a missing-field exception built from InsightApiModelSerializer's
        // descriptor.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, InsightApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.first = first;
        this.second = second;
    }
}
