/*
 * Reacts to preference changes for one key and runs the callback only when that key's value
 * differs from the last value seen.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.jvm.internal.Ref

internal class PrefsChangeListener(
    private val key: String,
    private val store: SharedPrefsStore,
    private val previousValue: Ref.ObjectRef<Any?>,
    private val callback: () -> Unit,
) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        changedKey: String?,
    ) {
        if (changedKey != key) return
        val newValue = store.delegate.all[key]
        // A removed key reads as null here, so removing it counts as a change, and the new value
        // becomes the baseline for the next comparison.
        if (previousValue.element != newValue) {
            callback()
            previousValue.element = newValue
        }
    }
}
