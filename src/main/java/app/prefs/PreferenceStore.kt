package app.prefs

/**
 * Typed key-value settings (SharedPrefsStore over SharedPreferences): nullable getters give null
 * for a missing key, the others a default.
 */
interface PreferenceStore {
    fun getBooleanOrNull(key: String): Boolean?

    fun getLongOrNull(key: String): Long?

    fun getFloatOrNull(key: String): Float?

    fun getIntOrNull(key: String): Int?

    fun getStringOrNull(key: String): String?

    fun getDoubleOrNull(key: String): Double?

    fun getBoolean(key: String, default: Boolean): Boolean

    fun getInt(key: String): Int

    /** The stored split experiment (SPLIT_EXP), empty when unset. */
    fun getSplitExp(): String

    /** The minimum supported app version from the backend, 0 when unset. */
    fun getMinSupportedVersion(): Long

    fun containsDeeplink(): Boolean

    fun putBoolean(key: String, value: Boolean)

    fun putString(key: String, value: String)

    fun putInt2(value: Int, key: String)

    fun remove(key: String)

    fun putMinSupportedVersion(value: Long)
}
