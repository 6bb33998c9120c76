package app.sylalio.workoutpreferences

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import workouts.WorkoutType

/**
 * The rows WorkoutPreferencesScreen lists are the package's layout elements: its headers and
 * workout types beside the built Description and Spacer.
 */
typealias PreferenceListItem = Element2

/** A section's title, already resolved to its text. */
data class HeaderItem(val headerRes: String) : Element2

/** One workout type's selection button. */
data class WorkoutTypeItem(val type: WorkoutType) : Element2

/** The description's string resource, under the name the screen reads. */
val Description.descriptionRes: Int get() = description

/** The spacer's height: Spacer keeps it as its dp value. */
val Spacer.height: Dp get() = space.dp

/** A spacer of [height], as the screen builds it. */
fun Spacer(height: Dp): Spacer = Spacer(height.value)
