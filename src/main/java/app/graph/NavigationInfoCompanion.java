package app.graph;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Returns the shared serializer for ScreenNavigationInfoSerializableModel.
 */
public final class NavigationInfoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return IsCustomRateUsWorkoutEnabled.serializer;
    }
}
