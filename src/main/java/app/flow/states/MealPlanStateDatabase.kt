package app.flow.states

import app.config3.PlanStateSettingsDao
import kotlinx.serialization.json.Json
import zenmenex.BelreBexSettingsEntity
import zenmenex.MealPlanSettingsEntity

internal class MealPlanStateDatabase(val roomPlanStateSettingsDao: NotificationSource) : PlanStateSettingsDao {

    override suspend fun getBelreBexState() : BelreBexSettingsEntity? {
        val entity = roomPlanStateSettingsDao.selectBelreBex()
        // A missing row gives null. A present row is decoded from its stateJson, so a malformed
        // string fails here instead of returning null.
        return entity?.let { Json.Default.decodeFromString<BelreBexSettingsEntity>(it.stateJson) }
    }

    override suspend fun getMealPlanState() : MealPlanSettingsEntity? {
        val entity = roomPlanStateSettingsDao.selectMealPlan()
        // Same contract as getBelreBexState, for the meal-plan row.
        return entity?.let { Json.Default.decodeFromString<MealPlanSettingsEntity>(it.stateJson) }
    }

}
