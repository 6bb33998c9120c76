/*
 * Returns IsCustomRateUsWorkoutEnabled.serializer for ScreenNavigationInfoSerializableModel's
 * Companion.
 */
package app.graph;

import ne0.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class NavigationInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return IsCustomRateUsWorkoutEnabled.serializer;
    }
}
