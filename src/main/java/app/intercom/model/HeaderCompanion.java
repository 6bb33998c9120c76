package app.intercom.model;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared static serializer instance instead of building a new one; open, as the
 * serialization plugin writes the serializer() of the companion that extends it (MealPlanRequest).
 */
public class HeaderCompanion {
    public @NotNull KSerializer serializer() {
        return CreateConversationBodyApiModelSerializer.INSTANCE;
    }
}
