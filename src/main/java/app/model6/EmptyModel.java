/*
 * Serializer accessor that returns the single GetCompletedWorkoutsCountForReviewUseCase instance
 * as a KSerializer.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;

public final class EmptyModel {
    @NotNull
    public final KSerializer serializer() {
        return GetCompletedWorkoutsCountForReviewUseCase.INSTANCE;
    }
}
