/*
 * Holds the Room database handle, three insert adapters and the string-to-enum parsers that
 * PreferencesRowMapper calls when reading rows back. Each parser accepts exactly the spellings
 * PreferencesInserter writes and throws IllegalArgumentException on anything else, so a stored
 * value outside that set makes the read fail.
 */
package app.flow.feed

import androidx.room.RoomDatabase
import app.sylalio.database.RoomAppDatabase_Impl
import app.workout5.FitnessLevel
import mealplan.MealStyle
import mealplan.MealsPerDay
import preferences.MeasurementSystem

internal class PreferencesDaoImpl(db: RoomAppDatabase_Impl) : PreferencesDao {

    val database: RoomDatabase = db
    /**
     * Each adapter is selected by its kind number: 0 writes fitness_plan_preferences, 1 writes
     * meal_plan_preferences, and 2 falls to the inserter's else branch,
     * personal_details_preferences.
     */
    val belreBexInserter = PreferencesInserter(this, 0)
    val mealPlanInserter = PreferencesInserter(this, 1)
    val personalDetailsInserter = PreferencesInserter(this, 2)

    /**
     * The match is exact and case-sensitive, so "metric" or an empty string throws rather than
     * defaulting.
     */
    fun parseMeasurementSystem(value: String): MeasurementSystem {
        return when (value) {
            "Imperial" -> MeasurementSystem.Imperial
            "Metric" -> MeasurementSystem.Metric
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }
    }

    fun parseFitnessLevel(value: String): FitnessLevel {
        return when (value) {
            "Advanced" -> FitnessLevel.Advanced
            "Beginner" -> FitnessLevel.Beginner
            "Intermediate" -> FitnessLevel.Intermediate
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }
    }

    fun parseMealStyle(value: String): MealStyle {
        // Unlike the measurement and fitness parsers, this one accepts "Unknown" as a real stored
        // value, which is what the inserter writes for MealStyle.Unknown.
        return when (value) {
            "Omnivore" -> MealStyle.Omnivore
            "Vegan" -> MealStyle.Vegan
            "Vegetarian" -> MealStyle.Vegetarian
            "Unknown" -> MealStyle.Unknown
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }
    }

    fun parseMealsPerDay(value: String): MealsPerDay {
        return when (value) {
            "Four" -> MealsPerDay.Four
            "Three" -> MealsPerDay.Three
            "Five" -> MealsPerDay.Five
            "Unknown" -> MealsPerDay.Unknown
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + value)
        }
    }

    companion object
}
