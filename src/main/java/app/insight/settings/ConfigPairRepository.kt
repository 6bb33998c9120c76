package app.insight.settings

import split.SettingsPair
import app.prefs.PreferenceStore
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

// Provides configuration key-value pairs from settings.
class ConfigPairRepository(
    val preferences: PreferenceStore
) : PairSource {

    /**
     * Replay of 1 with DROP_OLDEST keeps only the latest signal, so a late collector still sees
     * one pending change.
     */
    private val events = MutableSharedFlow<Unit>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    var active = false

    /** Where the stored splits are saved as overrides: saving signals the change to events' collectors. */
    val overridesStore: ConfigPairRepository get() = this

    fun saveOverrides(pairs: List<SettingsPair>) {
        events.tryEmit(Unit)
    }

    // Stored as comma-separated entries of the form "first_second".
    override fun loadPairs(): ArrayList<SettingsPair> =
        preferences.getSplitExp()
            .split(",")
            .filter { it.isNotBlank() }
            .mapTo(ArrayList()) {
                // Each entry must hold exactly one underscore; an entry with none throws on
                // destructuring, and text after a second one is ignored.
                val (k, v) = it.split("_")
                SettingsPair(k, v)
            }
}
