package converters

import workouts.WorkoutType

/**
 * Room's type conversions of the fitness plan preferences' workout types: the enum names,
 * comma-joined (app.flow.feed's inserter writes them, its row mapper reads them back).
 */
object AnswerResolver {
    fun formatList(types: List<WorkoutType>): String = types.joinToString(",") { it.name }

    fun parseList(value: String): List<WorkoutType> =
        if (value.isEmpty()) emptyList() else value.split(",").map { WorkoutType.valueOf(it) }
}
