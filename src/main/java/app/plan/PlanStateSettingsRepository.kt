/*
 * Backs GetCompletedWorkoutsCountForReviewUseCase with a PlanStateSettingsDao supplied through the
 * constructor.
 */
package app.plan

import app.config3.PlanStateSettingsDao

class PlanStateSettingsRepository(
    val planStateSettingsDao: PlanStateSettingsDao,
) : GetCompletedWorkoutsCountForReviewUseCase
