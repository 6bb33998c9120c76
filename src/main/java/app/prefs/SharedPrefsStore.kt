/*
 * Wraps one SharedPreferences instance behind PreferenceStore. The nullable getters test contains
 * first, so a missing key becomes null rather than a fallback, while the plain getters hand their
 * fallback straight to the platform. Each write opens its own editor for a single change. Doubles
 * are kept as the raw bits of a long. observeKey puts a key's current value in a shared Ref, gives
 * it to a PrefsChangeListener that keeps it current, and returns a PrefsSubscription whose cancel
 * unregisters that listener.
 */
package app.prefs

import android.content.SharedPreferences
import kotlin.jvm.internal.Ref

// ------------------------------------------------------------------
// SharedPrefsStore — typed accessor over SharedPreferences
// Null-safe nullable getters; non-null with defaults.
// Writes use commit() when useCommit is true (default false).
// ------------------------------------------------------------------

public class SharedPrefsStore(
    public val delegate: SharedPreferences,
) : PreferenceStore {

    /**
     * This is a val with no setter, so every write below goes through apply(), which updates
     * memory at once and persists later.
     */
    private val useCommit: Boolean = false

    // region Nullable getters (null when key missing)
    override fun getBooleanOrNull(key: String): Boolean? =
        if (delegate.contains(key)) delegate.getBoolean(key, false) else null
    override fun getLongOrNull(key: String): Long? =
        if (delegate.contains(key)) delegate.getLong(key, 0L) else null
    override fun getFloatOrNull(key: String): Float? =
        if (delegate.contains(key)) delegate.getFloat(key, 0f) else null
    override fun getIntOrNull(key: String): Int? =
        if (delegate.contains(key)) delegate.getInt(key, 0) else null
    override fun getStringOrNull(key: String): String? =
        if (delegate.contains(key)) delegate.getString(key, "") else null

    override fun getDoubleOrNull(key: String): Double? =
        if (delegate.contains(key)) {
            // Reads the long written for the key and turns its bits back into a Double, so a
            // stored 1.5 comes back as exactly 1.5.
            Double.fromBits(delegate.getLong(key, 0.0.toRawBits()))
        } else null
    // endregion

    // region Non-nullable getters with defaults
    override fun getBoolean(key: String, default: Boolean): Boolean =
        delegate.getBoolean(key, default)

    /**
     * A missing key and a stored 0 both return 0 here; getIntOrNull tells them apart.
     */
    override fun getInt(key: String): Int =
        delegate.getInt(key, 0)

    override fun getSplitExp(): String =
        delegate.getString("SPLIT_EXP", "") ?: ""

    override fun getMinSupportedVersion(): Long =
        delegate.getLong("ANDROID_MINIMUM_SUPPORTED_VERSION", 0L)

    override fun containsDeeplink(): Boolean =
        delegate.contains("deeplink")
    // endregion

    // region Writes
    override fun putBoolean(key: String, value: Boolean) {
        val editor = delegate.edit().putBoolean(key, value)
        if (useCommit) editor.commit() else editor.apply()
    }

    override fun putString(key: String, value: String) {
        val editor = delegate.edit().putString(key, value)
        if (useCommit) editor.commit() else editor.apply()
    }

    /**
     * The value comes before the key, the reverse of putBoolean and putString.
     */
    override fun putInt2(value: Int, key: String) {
        val editor = delegate.edit().putInt(key, value)
        if (useCommit) editor.commit() else editor.apply()
    }

    private fun putLong(value: Long, key: String) {
        val editor = delegate.edit().putLong(key, value)
        if (useCommit) editor.commit() else editor.apply()
    }

    override fun remove(key: String) {
        val editor = delegate.edit().remove(key)
        if (useCommit) editor.commit() else editor.apply()
    }
    // endregion

    override fun putMinSupportedVersion(value: Long) = putLong(value, "ANDROID_MINIMUM_SUPPORTED_VERSION")

    // region Observable — register a listener that fires when the value changes
    public fun observeKey(key: String, callback: () -> Unit): PrefsSubscription {
        val previousValue = Ref.ObjectRef<Any?>()
        // The snapshot is taken before the listener is registered, so the first change is compared
        // with the value at subscription time.
        previousValue.element = delegate.all[key]
        val listener = PrefsChangeListener(key, this, previousValue, callback)
        delegate.registerOnSharedPreferenceChangeListener(listener)
        // SharedPreferences holds registered listeners only weakly, so the caller must keep the
        // returned subscription to keep callbacks coming.
        return PrefsSubscription(delegate, listener)
    }
    // endregion

}
