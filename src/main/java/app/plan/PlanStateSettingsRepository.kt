package app.plan

import settings.PlanStateSettingsDao

/**
 * Holds the DAO and exposes it through GetCompletedWorkoutsCountForReviewUseCase.
 */
class PlanStateSettingsRepository(
    val planStateSettingsDao: PlanStateSettingsDao,
) : GetCompletedWorkoutsCountForReviewUseCase
