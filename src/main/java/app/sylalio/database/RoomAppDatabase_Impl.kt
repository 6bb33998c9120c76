package app.sylalio.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import qg.AppDatabaseOpenDelegate

/**
 * Room's implementation of [RoomAppDatabase]: the schema lives in [AppDatabaseOpenDelegate]; this
 * class names the tables the invalidation tracker watches and clears.
 */
class RoomAppDatabase_Impl : RoomAppDatabase() {

    override fun createOpenDelegate(): RoomOpenDelegate = AppDatabaseOpenDelegate(this)

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES)

    /** Deletes every row of every table; the tables have foreign keys, so they are checked after. */
    override fun clearAllTables() {
        performClear(true, *TABLES)
    }

    /** Called by the open delegate once foreign keys are on: starts tracking table changes. */
    fun r(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    private companion object {
        val TABLES = arrayOf("insight", "workout", "active_rest", "date_active_rest_relation", "date_workout_relation", "workout_tag", "workout_program_info", "cycle_info", "user", "current_cycle_info", "cycle_tracking_settings", "fitness_plan_preferences", "meal_plan_preferences", "personal_details_preferences", "phases", "phase_activities", "workout_play_info", "workout_time_code", "quiz_result", "user_subscriptions", "fitness_plan_state", "meal_plan_state", "plan_body_quality_points", "workout_body_quality_points", "today_quality_points", "workout_history", "quality_points_diagram_cycle_info", "meal_plan_for_day", "meal_plan_segment_to_date_relation", "meal_time_to_recipe", "meal_plan_recipe", "meal_plan_recipe_cooking_steps", "meal_plan_recipe_ingredient", "meal_plan_recipe_tag", "product_access", "shopping_list_ingredient", "iterable_analytics_user_properties", "iterable_analytics_events", "shopping_list", "shopping_list_selected_range", "plan_config", "workout_equipment")
    }
}
