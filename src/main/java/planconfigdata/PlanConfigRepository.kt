package planconfigdata

import app.dao.ReplacePlanConfigsAction
import app.dao.SessionRepository
import app.flow6.ExperimentRepository
import app.planconfig2.ActivityCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import plan.PlanConfigModel
import plan.PlanTypeApiModel
import plan.PlanTypeModel
import planconfig.ConfigSection
import planconfig.PlanConfigDraft

/**
 * The plan config: fetched from fitness-plan/settings and stored in the plan_config table in place
 * of the stored one; observed from that table, the goals, plan types and workout types each in the
 * order the backend gave them.
 */
class PlanConfigRepository(
    private val local: SessionRepository,
    private val remote: ExperimentRepository,
) : planconfig.PlanConfigRepository {

    override suspend fun syncPlanConfig() {
        val config = remote.fetchPlanConfig()
        fun drafts(section: ConfigSection, types: List<PlanTypeApiModel>) =
            types.map { PlanConfigDraft(section, it.analyticName, it.name, it.description, it.type) }
        ReplacePlanConfigsAction(
            local,
            drafts(ConfigSection.BelreBexType, config.belreBexTypes) + drafts(ConfigSection.Goal, config.goals) +
                drafts(ConfigSection.WorkoutType, config.workoutTypes),
        )()
    }

    override fun observePlanConfig(): Flow<PlanConfigModel> =
        local.roomPlanConfigDao.observeAll().map { entities ->
            fun of(section: ActivityCategory) = entities.filter { it.section == section }
                .map { PlanTypeModel(it.analyticName, it.name, it.description, it.type) }
            PlanConfigModel(of(ActivityCategory.BelreBexType), of(ActivityCategory.Goal), of(ActivityCategory.WorkoutType))
        }
}
