/*
 * PlanSettings' Companion, whose serializer returns the shared
 * RegistrationBelreBexPreferencesApiModelSerializer instance.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class HomeViewModel {
    @NotNull
    public final KSerializer serializer() {
        return RegistrationBelreBexPreferencesApiModelSerializer.INSTANCE;
    }
}
