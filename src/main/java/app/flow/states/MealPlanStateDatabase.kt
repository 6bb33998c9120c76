/*
 * Stores each settings entity as a JSON string inside a row record. The getters fetch the row from
 * the NotificationSource and decode its stateJson with the default Json instance. The savers
 * encode the entity and insert it under id 0.
 */
package app.flow.states

import app.config3.PlanStateSettingsDao
import kotlinx.serialization.json.Json
import planstate.BelreBexStateRecord
import planstate.MealPlanStateRecord
import zenmenex.BelreBexSettingsEntity
import zenmenex.MealPlanSettingsEntity

internal class MealPlanStateDatabase(val roomPlanStateSettingsDao: NotificationSource) : PlanStateSettingsDao {

    override suspend fun getBelreBexState() : BelreBexSettingsEntity? {
        val entity = roomPlanStateSettingsDao.selectBelreBex()
        // No row gives null, but a stored string that does not decode as BelreBexSettingsEntity
        // throws instead of returning null.
        return entity?.let { Json.Default.decodeFromString<BelreBexSettingsEntity>(it.stateJson) }
    }

    override suspend fun getMealPlanState() : MealPlanSettingsEntity? {
        val entity = roomPlanStateSettingsDao.selectMealPlan()
        // Same contract as getBelreBexState, for the meal-plan row.
        return entity?.let { Json.Default.decodeFromString<MealPlanSettingsEntity>(it.stateJson) }
    }

    // The tables hold one row each (id 0): a save replaces the stored state.
    override suspend fun saveBelreBexState(entity: BelreBexSettingsEntity) {
        roomPlanStateSettingsDao.insertBelreBex(BelreBexStateRecord(0, Json.Default.encodeToString(entity)))
    }

    override suspend fun saveMealPlanSettings(entity: MealPlanSettingsEntity) {
        // Encoded the same way as saveBelreBexState, with the default Json configuration and id 0.
        roomPlanStateSettingsDao.insertMealPlan(MealPlanStateRecord(0, Json.Default.encodeToString(entity)))
    }
}
