package app.intercom.model;

import org.jetbrains.annotations.NotNull;

@ne0.i_2
public final class MealPlanItemResponse {

    @NotNull
    public static final TokenCompanion Companion = new TokenCompanion();

    public final int value;

    public MealPlanItemResponse(int seen, int value) {
        // Bit 0 of seen must be set: value is required, so a missing value never yields an
        // instance.
        if (1 != (seen & 1)) {
            y60.b_2.v1(seen, 1, ConversationApiModelSerializer.descriptor);
            throw null;
        }
        this.value = value;
    }
}
