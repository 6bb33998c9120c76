package app.split

import split.SettingsPair

/**
 * The store of the A/B split experiments the user is in (app.media.SplitRepositoryHolder holds
 * one for the dashboard; ConfigRepositoryImpl adds the splits remote config names).
 */
interface NetworkMonitor {
    fun addSplit(split: SettingsPair)
}
