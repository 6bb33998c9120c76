/*
 * Companion of MealPlanItemResponse; serializer() hands back the shared
 * ConversationApiModelSerializer instance.
 */
package app.intercom.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class TokenCompanion {
    public final @NotNull KSerializer serializer() {
        return ConversationApiModelSerializer.INSTANCE;
    }
}
