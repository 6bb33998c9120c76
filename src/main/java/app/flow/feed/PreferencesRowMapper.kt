/*
 * Maps a query over one preferences table to a single entity, or null when the query yields no
 * row, by running as a function on a SQLiteConnection. The kind picks the column set and the
 * entity type built. These kind numbers differ from PreferencesInserter's: here 0 is personal
 * details and 1 the fitness plan. Enum columns go through PreferencesDaoImpl's parsers and list
 * columns through AnswerResolver or ListSplitter, mirroring how the inserter wrote them. Each
 * branch prepares its own statement and closes it in finally, so it is released whether the row is
 * read, absent or a parse throws.
 */
package app.flow.feed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model5.BelreBex
import converters.AnswerResolver
import mealplan.MealPlanPreferences
import mealplan.MealStyle
import mealplan.MealsPerDay
import preferences.MeasurementSystem
import style.Spacing
import util.ListSplitter

// Reads the first row of one preferences table; kind 0 = personal details, 1 = fitness plan, else meal plan.
internal class PreferencesRowMapper(
    val sql: String,
    val dao: PreferencesDaoImpl,
    val kind: Int,
) : (SQLiteConnection) -> Any? {

    override fun invoke(_connection: SQLiteConnection): Any? {
        when (kind) {
            0 -> {
                val _stmt = _connection.prepare(sql)
                try {
                    // The sql must select every column named in this block. A missing one makes
                    // getColumnIndexOrThrow throw before any row is stepped.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfAge = getColumnIndexOrThrow(_stmt, "age")
                    val _columnIndexOfHeight = getColumnIndexOrThrow(_stmt, "height")
                    val _columnIndexOfCurrentWeight = getColumnIndexOrThrow(_stmt, "current_weight")
                    val _columnIndexOfTargetWeight = getColumnIndexOrThrow(_stmt, "target_weight")
                    val _columnIndexOfMeasurementSystem = getColumnIndexOrThrow(_stmt, "measurement_system")
                    var personalDetailsPreferences: Spacing? = null
                    // Only one step is taken, so if the sql matches several rows, only the first
                    // becomes the result.
                    if (_stmt.step()) {
                        val id = _stmt.getLong(_columnIndexOfId)
                        // Each nullable column is checked with isNull first, so a NULL stays null
                        // instead of being read as a number.
                        val age: Int? = if (_stmt.isNull(_columnIndexOfAge)) null else _stmt.getLong(_columnIndexOfAge).toInt()
                        // REAL is read as Double and narrowed to Float, so precision beyond Float
                        // is lost, while a value like 175.5 comes back unchanged.
                        val height: Float? = if (_stmt.isNull(_columnIndexOfHeight)) null else _stmt.getDouble(_columnIndexOfHeight).toFloat()
                        val currentWeight: Float? = if (_stmt.isNull(_columnIndexOfCurrentWeight)) null else _stmt.getDouble(_columnIndexOfCurrentWeight).toFloat()
                        val targetWeight: Float? = if (_stmt.isNull(_columnIndexOfTargetWeight)) null else _stmt.getDouble(_columnIndexOfTargetWeight).toFloat()
                        var measurementSystem: MeasurementSystem? = null
                        if (!_stmt.isNull(_columnIndexOfMeasurementSystem)) {
                            val _tmpMeasurementSystem = _stmt.getText(_columnIndexOfMeasurementSystem)
                            // An unrecognised stored string throws IllegalArgumentException here,
                            // and the finally block still closes the statement.
                            measurementSystem = dao.parseMeasurementSystem(_tmpMeasurementSystem)
                        }
                        // The arguments follow the same positional mapping the inserter uses, so
                        // Spacing's fields land back in the order they were bound.
                        personalDetailsPreferences = Spacing(id, age, height, currentWeight, targetWeight, measurementSystem)
                    }
                    return personalDetailsPreferences
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                val _stmt2 = _connection.prepare(sql)
                try {
                    val _columnIndexOfId2 = getColumnIndexOrThrow(_stmt2, "id")
                    val _columnIndexOfGoal = getColumnIndexOrThrow(_stmt2, "goal")
                    val _columnIndexOfFitnessLevel = getColumnIndexOrThrow(_stmt2, "fitness_level")
                    val _columnIndexOfWorkoutTypes = getColumnIndexOrThrow(_stmt2, "workout_types")
                    val _columnIndexOfFocusWorkoutTypes = getColumnIndexOrThrow(_stmt2, "focus_workout_types")
                    val _columnIndexOfWorkoutDays = getColumnIndexOrThrow(_stmt2, "workout_days")
                    val _columnIndexOfBelreBexType = getColumnIndexOrThrow(_stmt2, "fitness_plan_type")
                    var belreBexPreferences: BelreBex? = null
                    if (_stmt2.step()) {
                        val id = _stmt2.getLong(_columnIndexOfId2)
                        // These columns are read without isNull checks. The inserter always binds
                        // them as text, never NULL.
                        val goal = _stmt2.getText(_columnIndexOfGoal)
                        val _tmpFitnessLevel = _stmt2.getText(_columnIndexOfFitnessLevel)
                        val fitnessLevel = dao.parseFitnessLevel(_tmpFitnessLevel)
                        val workoutTypes = AnswerResolver.parseList(_stmt2.getText(_columnIndexOfWorkoutTypes))
                        val focusWorkoutTypes = AnswerResolver.parseList(_stmt2.getText(_columnIndexOfFocusWorkoutTypes))
                        // workout_days holds comma-joined names, and ListSplitter turns that text
                        // back into the list BelreBex takes.
                        val workoutDays = ListSplitter.splitToArrayList(_stmt2.getText(_columnIndexOfWorkoutDays))
                        val belreBexType = _stmt2.getText(_columnIndexOfBelreBexType)
                        belreBexPreferences = BelreBex(id, goal, fitnessLevel, workoutTypes, focusWorkoutTypes, workoutDays, belreBexType)
                    }
                    return belreBexPreferences
                } finally {
                    _stmt2.close()
                }
            }
            else -> {
                val _stmt3 = _connection.prepare(sql)
                try {
                    val _columnIndexOfId3 = getColumnIndexOrThrow(_stmt3, "id")
                    val _columnIndexOfMealStyle = getColumnIndexOrThrow(_stmt3, "meal_style")
                    val _columnIndexOfMealsPerDay = getColumnIndexOrThrow(_stmt3, "meals_per_day")
                    val _columnIndexOfRestrictions = getColumnIndexOrThrow(_stmt3, "restrictions")
                    var mealPlanPreferences: MealPlanPreferences? = null
                    if (_stmt3.step()) {
                        val id = _stmt3.getLong(_columnIndexOfId3)
                        var mealStyle: MealStyle? = null
                        if (!_stmt3.isNull(_columnIndexOfMealStyle)) {
                            val _tmpMealStyle = _stmt3.getText(_columnIndexOfMealStyle)
                            mealStyle = dao.parseMealStyle(_tmpMealStyle)
                        }
                        var mealsPerDay: MealsPerDay? = null
                        if (!_stmt3.isNull(_columnIndexOfMealsPerDay)) {
                            val _tmpMealsPerDay = _stmt3.getText(_columnIndexOfMealsPerDay)
                            mealsPerDay = dao.parseMealsPerDay(_tmpMealsPerDay)
                        }
                        // A NULL restrictions column is passed to splitToList as null rather than
                        // as text, keeping the null versus empty distinction the inserter wrote.
                        val _tmpRestrictions = if (_stmt3.isNull(_columnIndexOfRestrictions)) null else _stmt3.getText(_columnIndexOfRestrictions)
                        val restrictions = ListSplitter.splitToList(_tmpRestrictions)
                        mealPlanPreferences = MealPlanPreferences(id, mealStyle, mealsPerDay, restrictions)
                    }
                    // Null here means the query returned no row.
                    return mealPlanPreferences
                } finally {
                    _stmt3.close()
                }
            }
        }
    }
}
