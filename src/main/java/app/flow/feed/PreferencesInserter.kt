/*
 * Turns one preferences entity into an INSERT OR REPLACE statement for Room. createQuery picks the
 * SQL text by kind, and bind fills its placeholders from the matching entity type. Enums are
 * written as fixed strings that PreferencesDaoImpl's parsers read back, and list fields are joined
 * into single text columns. The entity parameter is Any, so the kind given at construction must
 * match the object handed to bind, or the cast throws ClassCastException.
 */
package app.flow.feed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.workout5.FitnessLevel
import app.model5.BelreBex
import converters.AnswerResolver
import mealplan.MealPlanPreferences
import mealplan.MealStyle
import mealplan.MealsPerDay
import preferences.MeasurementSystem
import style.Spacing

// Insert-or-replace adapter; kind 0 = fitness plan, 1 = meal plan, else personal details.
internal class PreferencesInserter(val dao: PreferencesDaoImpl, val kind: Int) : EntityInsertAdapter<Any>() {

    override fun createQuery(): String {
        return when (kind) {
            // OR REPLACE removes a row that conflicts on a unique constraint and inserts the new
            // one, so saving again overwrites instead of throwing.
            0 -> "INSERT OR REPLACE INTO `fitness_plan_preferences` (`id`,`goal`,`fitness_level`,`workout_types`,`focus_workout_types`,`workout_days`,`fitness_plan_type`) VALUES (?,?,?,?,?,?,?)"
            1 -> "INSERT OR REPLACE INTO `meal_plan_preferences` (`id`,`meal_style`,`meals_per_day`,`restrictions`) VALUES (?,?,?,?)"
            else -> "INSERT OR REPLACE INTO `personal_details_preferences` (`id`,`age`,`height`,`current_weight`,`target_weight`,`measurement_system`) VALUES (?,?,?,?,?,?)"
        }
    }

    /**
     * Placeholder indexes are 1-based and follow the column order in createQuery. If either side
     * is reordered, values are written into the wrong columns.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val plan = (entity as BelreBex)
                statement.bindLong(1, plan.planId)
                statement.bindText(2, plan.goal)
                // The when is exhaustive, so a new FitnessLevel constant fails to compile here.
                // parseFitnessLevel is not forced the same way, and reads of the new string would
                // throw until it is extended.
                statement.bindText(3, when (plan.fitnessLevel) {
                    FitnessLevel.Beginner -> "Beginner"
                    FitnessLevel.Intermediate -> "Intermediate"
                    FitnessLevel.Advanced -> "Advanced"
                })
                // AnswerResolver encodes the list here, and the mapper decodes it with
                // AnswerResolver.parseList, so the two must stay inverse.
                statement.bindText(4, AnswerResolver.formatList(plan.workoutTypes))
                statement.bindText(5, AnswerResolver.formatList(plan.focusWorkoutTypes))
                // Stored as element names joined by commas. For example, elements named Mon and
                // Tue give "Mon,Tue", and an empty list gives an empty string, not NULL.
                statement.bindText(6, plan.workoutDays.joinToString(",", transform = { it.name }))
                statement.bindText(7, plan.belreBexType)
            }
            1 -> {
                val mealPlan = (entity as MealPlanPreferences)
                statement.bindLong(1, mealPlan.id)
                val value = mealPlan.mealStyle
                // A null style is stored as SQL NULL, which the mapper checks with isNull and
                // turns back into null without parsing.
                if (value == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, when (value) {
                        MealStyle.Omnivore -> "Omnivore"
                        MealStyle.Vegetarian -> "Vegetarian"
                        MealStyle.Vegan -> "Vegan"
                        MealStyle.Unknown -> "Unknown"
                    })
                }
                val value2 = mealPlan.mealsPerDay
                if (value2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, when (value2) {
                        MealsPerDay.Three -> "Three"
                        MealsPerDay.Four -> "Four"
                        MealsPerDay.Five -> "Five"
                        MealsPerDay.Unknown -> "Unknown"
                    })
                }
                val list = mealPlan.restrictions
                // A null list binds NULL, while an empty list binds an empty string, so the table
                // keeps the two cases apart.
                val restrictions = list?.joinToString(",", transform = { it.name })
                if (restrictions == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, restrictions)
                }
            }
            else -> {
                val details = (entity as Spacing)
                // Spacing is bound by position: timeoutMillis goes to id, maxLines to age,
                // startPadding, endPadding and topPadding to height, current_weight and
                // target_weight, and tag to measurement_system.
                statement.bindLong(1, details.timeoutMillis)
                val age = details.maxLines
                if (age == null) {
                    statement.bindNull(2)
                } else {
                    // Widened to Long because the statement binds integers only through bindLong.
                    statement.bindLong(2, age.toLong())
                }
                val height = details.startPadding
                if (height == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindFloat(3, height)
                }
                val currentWeight = details.endPadding
                if (currentWeight == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindFloat(4, currentWeight)
                }
                val targetWeight = details.topPadding
                if (targetWeight == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindFloat(5, targetWeight)
                }
                val value3 = details.tag
                if (value3 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, when (value3) {
                        MeasurementSystem.Metric -> "Metric"
                        MeasurementSystem.Imperial -> "Imperial"
                    })
                }
            }
        }
    }
}
