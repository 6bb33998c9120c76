/*
 * LinkedItem's Companion, whose serializer returns the shared MealPlanStateApiModelSerializer
 * instance.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class IntCounter {
    @NotNull
    public final KSerializer serializer() {
        return MealPlanStateApiModelSerializer.INSTANCE;
    }
}
