package workouts

import app.sylalio.android.R
import categories.OptionCategory
import display.iconRes

/** The type's title on its card. */
fun WorkoutType.getTitle(): Int = when (this) {
    WorkoutType.Strength -> R.string.workout_type_strength_title
    WorkoutType.Circuits -> R.string.workout_type_circuits_title
    WorkoutType.Hiit -> R.string.workout_type_hiit_title
    WorkoutType.Cardio -> R.string.workout_type_cardio_title
    WorkoutType.Yoga -> R.string.workout_type_yoga_title
    WorkoutType.Pilates -> R.string.workout_type_pilates_title
    WorkoutType.Barre -> R.string.workout_type_barre_title
}

/** The line under the type's title on its card. */
fun WorkoutType.getDescription(): Int = when (this) {
    WorkoutType.Strength -> R.string.workout_type_strength_description
    WorkoutType.Circuits -> R.string.workout_type_circuits_description
    WorkoutType.Hiit -> R.string.workout_type_hiit_description
    WorkoutType.Cardio -> R.string.workout_type_cardio_description
    WorkoutType.Yoga -> R.string.workout_type_yoga_description
    WorkoutType.Pilates -> R.string.workout_type_pilates_description
    WorkoutType.Barre -> R.string.workout_type_barre_description
}

/** The type's icon: its kind's, main or restorative, as the plan settings' option rows show it. */
fun WorkoutType.getIcon(): Int = OptionCategory.fromId(id).iconRes()
