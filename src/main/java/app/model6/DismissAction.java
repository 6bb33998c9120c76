/*
 * NamedContent's Companion, whose serializer returns the shared
 * MealPlanMissingDataApiModelSerializer instance.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class DismissAction {
    @NotNull
    public final KSerializer serializer() {
        return MealPlanMissingDataApiModelSerializer.INSTANCE;
    }
}
