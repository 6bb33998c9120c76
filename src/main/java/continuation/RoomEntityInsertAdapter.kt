/*
 * Gives Room the insert SQL and the parameter binding for many entity types from one class,
 * choosing the table by the integer code passed at construction. createQuery and bind switch on
 * the same code, so the entity given to bind must be the type that code expects, and each bind
 * index must match the column order of that code's query. Nullable fields are bound as SQL NULL,
 * booleans as 1 or 0 and Int fields widened to Long. An analytics event's payload map is stored as
 * JSON text.
 */
package continuation

import app.analytics.AnalyticsEvent
import app.analytics.UserProperty
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.cycle.entity.RoomCycleInfoEntity
import app.cycle.storage.CyclePeriodRecord
import app.insight.model.InsightRoomEntity
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import mealplan.room.RecipeEntity
import mealplan.room.RecipeSummaryEntity
import mealplan.room.RoomMealPlanRecipeCookingStep
import mealplan.room.RoomMealPlanRecipeTag
import planstate.BelreBexStateRecord
import planstate.MealPlanStateRecord
import app.cache.points.RoomPlanQualityPointsEntity as PlanQualityPointsEntity
import app.cache.points.RoomTodayQualityPointsEntity as TodayQualityPointsEntity
import app.cache.points.RoomWorkoutQualityPointsEntity as WorkoutQualityPointsEntity
import quiz.RoomQuizResultEntity
import app.room.shopping.RoomShoppingListEntity as ShoppingListEntity
import app.room.shopping.RoomShoppingListSelectedRangeEntity as ShoppingListSelectedRangeEntity
import app.workout6.DateActiveRestRelation
import app.workout6.DateWorkoutRelation
import app.workout6.WorkoutProgramInfoEntity
import app.workout6.WorkoutTag
import app.workout.history.RoomWorkoutHistoryEntity as CategoryDto
import app.workout.play.RoomWorkoutPlayInfoEntity as WorkoutPlayInfoEntity
import kotlin.reflect.typeOf

/**
 * The code in arg fixes the target table for the adapter's whole lifetime. Codes 0 to 21 each pick
 * one table, and every other value, negative ones included, falls through to workout_play_info.
 */
class RoomEntityInsertAdapter(val arg: Int) : EntityInsertAdapter<Any?>() {
    /**
     * Returns the SQL text for arg's table. The question marks are filled by position in bind for
     * the same arg, so adding or reordering a column here needs the matching change in bind.
     */
    override fun createQuery(): String = when (arg) {
        // With OR REPLACE, an existing row that clashes on a primary or unique key is deleted and
        // the new row is written in its place, instead of the insert failing.
        0 -> "INSERT OR REPLACE INTO `iterable_analytics_user_properties` (`property_name`,`value`) VALUES (?,?)"
        1 -> "INSERT OR REPLACE INTO `iterable_analytics_events` (`uuid`,`event_name`,`date`,`payload`) VALUES (?,?,?,?)"
        2 -> "INSERT OR REPLACE INTO `cycle_tracking_settings` (`id`,`cycle_duration_days`,`periods_duration_days`) VALUES (?,?,?)"
        3 -> "INSERT OR REPLACE INTO `insight` (`id`,`text`) VALUES (?,?)"
        4 -> "INSERT OR REPLACE INTO `meal_plan_recipe` (`id`,`name`,`image`,`calories`,`carbs`,`fats`,`proteins`) VALUES (?,?,?,?,?,?,?)"
        // nullif(?, 0) sends NULL when the bound id is 0, so an integer rowid key gets a fresh
        // value from SQLite. Any other id, such as 7, creates or replaces the row with that id.
        5 -> "INSERT OR REPLACE INTO `meal_plan_recipe_tag` (`id`,`recipe_id`,`text`,`icon`,`order`) VALUES (nullif(?, 0),?,?,?,?)"
        6 -> "INSERT OR REPLACE INTO `meal_plan_recipe_cooking_steps` (`id`,`recipe_id`,`step`,`content`) VALUES (nullif(?, 0),?,?,?)"
        // This is a plain INSERT with no OR REPLACE, so a row that clashes on a primary or unique
        // key makes the statement fail rather than overwrite. It also writes no calories column.
        7 -> "INSERT INTO `meal_plan_recipe` (`id`,`name`,`image`,`carbs`,`fats`,`proteins`) VALUES (?,?,?,?,?,?)"
        8 -> "INSERT OR REPLACE INTO `fitness_plan_state` (`id`,`fitness_plan_state_json`) VALUES (?,?)"
        9 -> "INSERT OR REPLACE INTO `meal_plan_state` (`id`,`meal_plan_state_json`) VALUES (?,?)"
        10 -> "INSERT OR REPLACE INTO `workout_body_quality_points` (`workout_id`,`strength`,`flexibility`,`endurance`,`coordination`) VALUES (?,?,?,?,?)"
        11 -> "INSERT OR REPLACE INTO `plan_body_quality_points` (`plan_start_date`,`earned_strength`,`earned_flexibility`,`earned_endurance`,`earned_coordination`,`possible_strength`,`possible_flexibility`,`possible_endurance`,`possible_coordination`) VALUES (?,?,?,?,?,?,?,?,?)"
        12 -> "INSERT OR REPLACE INTO `today_quality_points` (`date`,`strength`,`flexibility`,`endurance`,`coordination`) VALUES (?,?,?,?,?)"
        13 -> "INSERT OR REPLACE INTO `quality_points_diagram_cycle_info` (`start_date`,`end_date`,`next_start_date`,`prev_start_date`) VALUES (?,?,?,?)"
        14 -> "INSERT OR REPLACE INTO `quiz_result` (`id`,`quiz_result_json`) VALUES (?,?)"
        // Uses the same rule of sending 0 as NULL that codes 5, 6, 16, 18 and 21 apply to their
        // ids.
        15 -> "INSERT OR REPLACE INTO `shopping_list` (`id`,`range_hash`) VALUES (nullif(?, 0),?)"
        16 -> "INSERT OR REPLACE INTO `shopping_list_selected_range` (`id`,`start_range`,`end_range`) VALUES (nullif(?, 0),?,?)"
        17 -> "INSERT OR REPLACE INTO `date_active_rest_relation` (`date`,`active_rest_id`) VALUES (?,?)"
        18 -> "INSERT OR REPLACE INTO `workout_tag` (`id`,`workout_id`,`tag`) VALUES (nullif(?, 0),?,?)"
        19 -> "INSERT OR REPLACE INTO `date_workout_relation` (`date`,`workout_id`,`is_completed`) VALUES (?,?,?)"
        20 -> "INSERT OR REPLACE INTO `workout_program_info` (`id`,`progressiveOverloadId`,`progressiveOverloadName`) VALUES (?,?,?)"
        21 -> "INSERT OR REPLACE INTO `workout_history` (`id`,`date`,`workoutId`) VALUES (nullif(?, 0),?,?)"
        else -> "INSERT OR REPLACE INTO `workout_play_info` (`id`,`durationInMillis`,`videoUrl`) VALUES (?,?,?)"
    }

    /**
     * Binds parameter positions from 1 upward in the order of createQuery's column list for the
     * same arg. Each branch's cast throws when the entity is another type, and a null entity also
     * fails the cast.
     */
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override fun bind(statement: SQLiteStatement, entity: Any?) {
        when (arg) {
            0 -> {
                val _tmp = entity as UserProperty
                statement.bindText(1, _tmp.propertyName)
                statement.bindText(2, _tmp.value)
            }
            1 -> {
                val _tmp = entity as AnalyticsEvent
                statement.bindText(1, _tmp.uuid)
                statement.bindText(2, _tmp.eventName)
                statement.bindText(3, _tmp.date)
                // Encodes the payload as a Map<String, String> into compact JSON, so a payload of
                // screen to today is stored as {"screen":"today"}.
                val _tmp_1: String = Json.encodeToString(
                    Json.serializersModule.serializer(typeOf<Map<String, String>>()),
                    _tmp.payload
                )
                statement.bindText(4, _tmp_1)
            }
            2 -> {
                val _tmp = entity as CyclePeriodRecord
                // Int fields are widened with toLong because the statement binds integers only as
                // Long.
                statement.bindLong(1, _tmp.id.toLong())
                statement.bindLong(2, _tmp.cycleDurationDays.toLong())
                statement.bindLong(3, _tmp.periodsDurationDays.toLong())
            }
            3 -> {
                val _tmp = entity as InsightRoomEntity
                statement.bindText(1, _tmp.id)
                statement.bindText(2, _tmp.text)
            }
            // Bind indexes follow query 4's columns (calories, carbs, fats, proteins).
            4 -> {
                val _tmp = entity as RecipeEntity
                statement.bindText(1, _tmp.id)
                statement.bindText(2, _tmp.name)
                statement.bindText(3, _tmp.image)
                // calories is bound with no null branch, unlike the three macro values that follow
                // it.
                statement.bindFloat(4, _tmp.calories)
                // This local holds carbs and goes to index 5. A null value binds SQL NULL,
                // otherwise the float itself is bound.
                val _tmpRating = _tmp.carbs
                if (_tmpRating == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindFloat(5, _tmpRating!!)
                }
                // Holds fats for index 6, with the same null rule.
                val _tmpProtein = _tmp.fats
                if (_tmpProtein == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindFloat(6, _tmpProtein!!)
                }
                // Holds proteins for index 7, with the same null rule.
                val _tmpCarbs = _tmp.proteins
                if (_tmpCarbs == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindFloat(7, _tmpCarbs!!)
                }
            }
            5 -> {
                val _tmp = entity as RoomMealPlanRecipeTag
                // An id of 0 is turned into NULL by the query's nullif, so the database assigns
                // the key.
                statement.bindLong(1, _tmp.id)
                statement.bindText(2, _tmp.recipeId)
                statement.bindText(3, _tmp.text)
                statement.bindText(4, _tmp.icon)
                statement.bindLong(5, _tmp.order)
            }
            6 -> {
                val _tmp = entity as RoomMealPlanRecipeCookingStep
                statement.bindLong(1, _tmp.id)
                statement.bindText(2, _tmp.recipeId)
                statement.bindLong(3, _tmp.step)
                statement.bindText(4, _tmp.content)
            }
            // Bind indexes follow query 7's columns (carbs, fats, proteins), as the update adapter's.
            7 -> {
                val _tmp = entity as RecipeSummaryEntity
                statement.bindText(1, _tmp.id)
                statement.bindText(2, _tmp.name)
                statement.bindText(3, _tmp.image)
                // Each of the three nullable values binds SQL NULL when absent rather than a
                // stored 0.
                val _tmpCarbs = _tmp.carbs
                if (_tmpCarbs == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindFloat(4, _tmpCarbs!!)
                }
                val _tmpFat = _tmp.fat
                if (_tmpFat == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindFloat(5, _tmpFat!!)
                }
                val _tmpProtein = _tmp.protein
                if (_tmpProtein == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindFloat(6, _tmpProtein!!)
                }
            }
            8 -> {
                val _tmp = entity as BelreBexStateRecord
                // stateJson is written exactly as given; no parsing or validation happens here.
                statement.bindLong(1, _tmp.recordId.toLong())
                statement.bindText(2, _tmp.stateJson)
            }
            9 -> {
                val _tmp = entity as MealPlanStateRecord
                // Same shape as code 8: the record id is widened to Long, then the JSON text is
                // bound.
                statement.bindLong(1, _tmp.recordId.toLong())
                statement.bindText(2, _tmp.stateJson)
            }
            10 -> {
                val _tmp = entity as WorkoutQualityPointsEntity
                statement.bindText(1, _tmp.workoutId)
                // These point values are already Long and are bound with no conversion.
                statement.bindLong(2, _tmp.strength)
                statement.bindLong(3, _tmp.flexibility)
                statement.bindLong(4, _tmp.endurance)
                statement.bindLong(5, _tmp.coordination)
            }
            11 -> {
                val _tmp = entity as PlanQualityPointsEntity
                statement.bindText(1, _tmp.planStartDate)
                // Earned values fill indexes 2 to 5 and possible values fill 6 to 9, each group in
                // strength, flexibility, endurance, coordination order, as in query 11.
                statement.bindLong(2, _tmp.earnedStrength)
                statement.bindLong(3, _tmp.earnedFlexibility)
                statement.bindLong(4, _tmp.earnedEndurance)
                statement.bindLong(5, _tmp.earnedCoordination)
                statement.bindLong(6, _tmp.possibleStrength)
                statement.bindLong(7, _tmp.possibleFlexibility)
                statement.bindLong(8, _tmp.possibleEndurance)
                statement.bindLong(9, _tmp.possibleCoordination)
            }
            12 -> {
                val _tmp = entity as TodayQualityPointsEntity
                statement.bindText(1, _tmp.date)
                // Each of the four nullable counts binds SQL NULL when absent. For example, a
                // strength of 3 binds 3L at index 2.
                val _tmpStrength = _tmp.strength
                if (_tmpStrength == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpStrength.toLong())
                }
                val _tmpFlexibility = _tmp.flexibility
                if (_tmpFlexibility == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpFlexibility.toLong())
                }
                val _tmpEndurance = _tmp.endurance
                if (_tmpEndurance == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpEndurance.toLong())
                }
                val _tmpCoordination = _tmp.coordination
                if (_tmpCoordination == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpCoordination.toLong())
                }
            }
            13 -> {
                val _tmp = entity as RoomCycleInfoEntity
                // Start and end dates are always bound as text, while the next and previous start
                // dates bind NULL when they are absent.
                statement.bindText(1, _tmp.cycleStartDate)
                statement.bindText(2, _tmp.cycleEndDate)
                val _tmpNextCycleStartDate = _tmp.nextCycleStartDate
                if (_tmpNextCycleStartDate == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpNextCycleStartDate!!)
                }
                val _tmpPreviousCycleStartDate = _tmp.previousCycleStartDate
                if (_tmpPreviousCycleStartDate == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpPreviousCycleStartDate!!)
                }
            }
            14 -> {
                val _tmp = entity as RoomQuizResultEntity
                // Query 14 has no nullif, so an id of 0 is stored as the literal 0.
                statement.bindLong(1, _tmp.id)
                statement.bindText(2, _tmp.quizResultJson)
            }
            15 -> {
                val _tmp = entity as ShoppingListEntity
                // An id of 0 becomes NULL through query 15's nullif, letting the database pick the
                // key.
                statement.bindLong(1, _tmp.id)
                statement.bindText(2, _tmp.hash)
            }
            16 -> {
                val _tmp = entity as ShoppingListSelectedRangeEntity
                statement.bindLong(1, _tmp.id)
                statement.bindText(2, _tmp.startRange)
                statement.bindText(3, _tmp.endRange)
            }
            17 -> {
                val _tmp = entity as DateActiveRestRelation
                statement.bindText(1, _tmp.date)
                statement.bindText(2, _tmp.activeRestId)
            }
            18 -> {
                val _tmp = entity as WorkoutTag
                statement.bindLong(1, _tmp.id)
                statement.bindText(2, _tmp.workoutId)
                statement.bindText(3, _tmp.tag)
            }
            19 -> {
                val _tmp = entity as DateWorkoutRelation
                statement.bindText(1, _tmp.date)
                statement.bindText(2, _tmp.workoutId)
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                val _tmp_1 = if (_tmp.isCompleted) {
                    1
                } else {
                    0
                }
                statement.bindLong(3, _tmp_1.toLong())
            }
            20 -> {
                val _tmp = entity as WorkoutProgramInfoEntity
                statement.bindText(1, _tmp.id)
                // Both overload fields are optional: each binds NULL when absent and text
                // otherwise.
                val _tmpProgressiveOverloadId = _tmp.progressiveOverloadId
                if (_tmpProgressiveOverloadId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpProgressiveOverloadId!!)
                }
                val _tmpProgressiveOverloadName = _tmp.progressiveOverloadName
                if (_tmpProgressiveOverloadName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpProgressiveOverloadName!!)
                }
            }
            21 -> {
                val _tmp = entity as CategoryDto
                // An id of 0 becomes NULL through query 21's nullif.
                statement.bindLong(1, _tmp.id)
                statement.bindText(2, _tmp.date)
                statement.bindText(3, _tmp.workoutId)
            }
            else -> {
                // Any arg outside 0 to 21 lands here, so the entity must then be a
                // WorkoutPlayInfoEntity.
                val _tmp = entity as WorkoutPlayInfoEntity
                statement.bindText(1, _tmp.id)
                statement.bindLong(2, _tmp.durationInMillis)
                statement.bindText(3, _tmp.videoUrl)
            }
        }
    }
}
