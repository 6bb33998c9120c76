/*
 * Appends a split to the locally stored list unless one with the same name exists; a duplicate
 * only logs a warning.
 */
package splits

import app.insight.settings.ConfigPairRepository
import app.insight.settings.PairSource
import app.log.Logger
import app.split.NetworkMonitor
import split.SettingsPair

class SplitRepositoryImpl(
    val configLocalDataSource: PairSource,
) : NetworkMonitor {
    override fun addSplit(split: SettingsPair) {

        val splitName = split.splitName
        val repository = configLocalDataSource as ConfigPairRepository
        if (repository.loadPairs().firstOrNull { it.splitName == splitName } == null) {
            val currentSplits = repository.loadPairs().toMutableList()
            currentSplits.add(split)
            // Stored as comma-joined name_value pairs; for example, splits a=1 and b=2 become
            // "a_1,b_2".
            val serialized = currentSplits.joinToString(",") { "${it.splitName}_${it.splitValue}" }
            repository.preferences.putString("SPLIT_EXP", serialized)
            // Overrides come from a fresh loadPairs call made after the preference write, and
            // active is set only on this path.
            repository.overridesStore.saveOverrides(repository.loadPairs())
            repository.active = true
        } else {
            // Уже существует
            Logger.w { "Can not add a new spilt: $split. The split has already been added earlier " }
        }
    }
}
