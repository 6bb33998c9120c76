/*
 * Serializable holder of one required int count, whose Companion is a CountCompanion. The
 * constructor takes the seen-field bit mask and checks it before storing count.
 */
package app.intercom.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class MealPlanResponse {

    @NotNull
    public static final CountCompanion Companion = new CountCompanion();

    public final int count;

    public MealPlanResponse(int seen, int count) {
        // Bit 0 marks count as present: a seen of 0 throws a missing-field exception using
        // CreateConversationApiModelSerializer's descriptor, while 1 or 5 passes.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateConversationApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.count = count;
    }
}
