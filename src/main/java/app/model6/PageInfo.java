package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

import billing.BillingComposablesKt;

import time.TimeSpan;

@Serializable
public final class PageInfo {
    @NotNull
    public static final PageInfoCompanion Companion = new PageInfoCompanion();
    public final TimeSpan header;
    public final Integer height;
    public final Integer width;

    /**
     * i is the seen-fields mask from deserialization; bits 0 to 2 mark header, width and height.
     */
    public PageInfo(int i, TimeSpan header, Integer width, Integer height) {
        // All three fields are required: mask 7 means bits 0, 1 and 2 must all be set.
        if (7 != (i & 7)) {
            BillingComposablesKt.throwMissingFieldException(i, 7, BodyArea.descriptor);
            throw null;
        }
        this.header = header;
        this.width = width;
        this.height = height;
    }
}
