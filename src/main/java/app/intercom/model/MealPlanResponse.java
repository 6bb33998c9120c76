package app.intercom.model;

import org.jetbrains.annotations.NotNull;

@ne0.i_2
public final class MealPlanResponse {

    @NotNull
    public static final CountCompanion Companion = new CountCompanion();

    public final int count;

    public MealPlanResponse(int seen, int count) {
        // Bit 0 of seen must be set: count is required, so a missing count never yields an
        // instance.
        if (1 != (seen & 1)) {
            y60.b_2.v1(seen, 1, CreateConversationApiModelSerializer.descriptor);
            throw null;
        }
        this.count = count;
    }
}
