package display

import app.sylalio.android.R
import categories.OptionCategory

/** The option kind's icon on its selection card. */
fun OptionCategory.iconRes(): Int = when (this) {
    OptionCategory.Main -> R.drawable.ic_workout_preferences
    OptionCategory.Restorative -> R.drawable.ic_focus_workouts
}
