/*
 * Serializable holder of one required int, whose Companion is a TokenCompanion. The constructor
 * takes the seen-field bit mask and checks it before storing value.
 */
package app.intercom.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MealPlanItemResponse {

    @NotNull
    public static final TokenCompanion Companion = new TokenCompanion();

    public final int value;

    public MealPlanItemResponse(int seen, int value) {
        // Bit 0 marks value as present: a seen of 0 throws a missing-field exception using
        // ConversationApiModelSerializer's descriptor, while 1 or 3 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ConversationApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }
}
