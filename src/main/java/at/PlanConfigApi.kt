package at

import app.model.wrapper.VideoPreviewModel

/** A workout of the plan with its play info, by the plan's workout id (app.planconfig.PlanConfigFetcher). */
interface PlanConfigApi {
    suspend fun fetchPlan(wrapperId: Int): VideoPreviewModel
}
