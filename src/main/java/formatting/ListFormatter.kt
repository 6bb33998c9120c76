package formatting

import app.profile.model.DietaryRestriction
import app.workout5.FitnessLevel
import app.workout5.MuscleGroup
import hq.RegistrationWorkoutType
import workout.WorkoutDay

/** Values as the analytics and the rate-us prompt name them. */
object ListFormatter {
    /** A fitness level's analytics value, as the profile's tracking sends it ("beginner"). */
    fun format(level: FitnessLevel): String = level.name.lowercase()

    /** A workout type's analytics value, as the onboarding's workout answers send it ("wallPilates"). */
    fun formatWorkoutType(type: RegistrationWorkoutType): String = type.name.replaceFirstChar(Char::lowercase)

    /** Dietary restrictions' analytics value, as the meal plan's tracking sends it ("lactosefree,glutenfree"). */
    fun format(restrictions: List<DietaryRestriction>): String = mealRestrictionsAnalyticsValue(restrictions)

    /** A training day's analytics value, as the onboarding's schedule answer sends it ("monday"). */
    fun formatTrainingDay(day: WorkoutDay): String = day.name.replaceFirstChar(Char::lowercase)

    /** Values sorted, as the workout's close event sends its equipment. */
    fun toSortedList(values: List<String>): List<String> = values.sorted()

    /** A muscle group's analytics value, as the finished workout's event sends it ("fullBody"). */
    fun format(muscleGroup: MuscleGroup): String = muscleGroup.name.replaceFirstChar(Char::lowercase)

    /** [format] under the name the workout's close event calls. */
    fun formatType(group: MuscleGroup): String = format(group)
}

/** A fitness level's analytics value (ListFormatter's), as the workout report sends it. */
fun FitnessLevel.toAnalyticsValue(): String = ListFormatter.format(this)
