/*
 * Companion whose serializer() returns the shared GetCompletedWorkoutsCountForReviewUseCase
 * instance as its KSerializer.
 */
package app.data.model;

import serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FirstModelCompanion {
    @NotNull
    public final KSerializer serializer() {
        return GetCompletedWorkoutsCountForReviewUseCase.INSTANCE;
    }
}
