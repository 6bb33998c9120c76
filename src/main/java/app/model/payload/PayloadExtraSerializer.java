/*
 * Returns WorkoutExtraModel's serializer, read from its cached serializer delegate and cast to
 * KSerializer.
 */
package app.model.payload;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class PayloadExtraSerializer {
    @NotNull
    public final KSerializer serializer() {
        return (KSerializer) WorkoutExtraModel.$cachedSerializer$delegate.getValue();
    }
}
