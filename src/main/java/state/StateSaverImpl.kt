package state

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.datetime.LocalDate

/** The saver of a state map of dates (app.onboarding5.OnboardingLambda's kind 14 restores one). */
object StateSaverImpl {
    /** Saves the map with its dates as ISO strings and restores a state map from such a map. */
    val saver: Saver<SnapshotStateMap<LocalDate, Boolean>, Map<String, Boolean>> = Saver(
        save = { map -> map.mapKeys { it.key.toString() } },
        restore = { saved -> SnapshotStateMap<LocalDate, Boolean>().apply { putAll(saved.mapKeys { LocalDate.parse(it.key) }) } },
    )
}
