/*
 * Replaces every stored plan config with a given list of drafts: invoke clears the table through
 * the repository's DAO, converts each PlanConfigDraft into a RoomPlanConfigEntity, then inserts
 * the batch.
 */
package app.dao

import app.planconfig2.ActivityCategory
import app.planconfig2.RoomPlanConfigEntity
import planconfig.ConfigSection
import planconfig.PlanConfigDraft

class ReplacePlanConfigsAction(
    private val repository: SessionRepository,
    private val entries: List<PlanConfigDraft>
) {
    /**
     * The clear and the insert are two separate DAO calls, so observers may see an empty table
     * between them; each entity gets id 0, which the adapter's nullif(?, 0) binds as NULL.
     */
    suspend operator fun invoke() {
        // 1) delete all
        repository.roomPlanConfigDao.clearAll()

        // 2) insert new
        val entities = entries.map { dto ->
            RoomPlanConfigEntity(
                id = 0L,
                section = when (dto.section) {
                    ConfigSection.BelreBexType -> ActivityCategory.BelreBexType
                    ConfigSection.Goal -> ActivityCategory.Goal
                    ConfigSection.WorkoutType -> ActivityCategory.WorkoutType
                },
                analyticName = dto.analyticName,
                name = dto.name,
                description = dto.description,
                type = dto.type
            )
        }

        repository.roomPlanConfigDao.insertAll(entities)
    }
}
