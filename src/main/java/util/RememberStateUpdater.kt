package util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui2.StateUpdater

/**
 * The state writer ComposableContent2's case 1 remembers where its slot is still empty: app.ui2.StateUpdater of
 * [kind] over [state], stored in the composer's current slot and returned.
 */
@Suppress("UNCHECKED_CAST")
fun rememberStateUpdater(state: MutableState<*>, kind: Int, composer: Composer): Any {
    val updater = StateUpdater(state as MutableState<Any?>, kind)
    composer.updateRememberedValue(updater)
    return updater
}
