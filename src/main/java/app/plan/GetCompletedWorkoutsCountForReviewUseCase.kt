package app.plan

/**
 * The type under which PlanStateSettingsRepository hands out its plan state DAO; its callers name no member.
 */
interface GetCompletedWorkoutsCountForReviewUseCase
