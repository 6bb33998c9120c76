/*
 * Returns CheckRegistrationEmailStatusApiModel's serializer, unwrapped from cachedSerializer with
 * getValue and cast to KSerializer.
 */
package hq;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class ProfileCompanion {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer)CheckRegistrationEmailStatusApiModel.cachedSerializer.getValue();
    }
}
