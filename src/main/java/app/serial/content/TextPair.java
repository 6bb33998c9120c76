package app.serial.content;

import billing.BillingComposablesKt;

import ne0.i_2;

import org.jetbrains.annotations.NotNull;

/**
 * Two required string fields that the generated serializer fills in.
 */
@i_2
public final class TextPair {
    public final String first;
    public final String second;

    @NotNull
    public static final TextPairCompanion Companion = new TextPairCompanion();

    public TextPair(int seen1, String first, String second) {
        // Bits 0 and 1 of seen1 mark that first and second were present; if either is missing,
        // deserialization fails.
        if (3 != (seen1 & 3)) {
            BillingComposablesKt.throwMissingFieldException(seen1, 3, InsightApiModelSerializer.descriptor);
            // Never reached, because the call above always throws.
            throw null;
        }
        this.first = first;
        this.second = second;
    }
}
