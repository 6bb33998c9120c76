package display

import app.sylalio.android.R
import app.workout5.FitnessLevel

/** The fitness level's name as the settings show it (dalbelio.PlanItemContent, the profile hub). */
fun FitnessLevel.titleRes(): Int = when (this) {
    FitnessLevel.Beginner -> R.string.fitness_level_beginner
    FitnessLevel.Intermediate -> R.string.fitness_level_intermediate
    FitnessLevel.Advanced -> R.string.fitness_level_advanced
}
