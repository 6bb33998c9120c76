/*
 * Implements PreferenceStore by forwarding each read and write unchanged to a single backing
 * store, so callers get that store's null, default and missing-key behavior as is.
 */
package norlafen

import android.content.Context
import app.prefs.PreferenceStore
import qg.ConfigFileReader

/**
 * Hands every call to one store built from the "norlaFen" config, so all quiz settings share
 * one backing file.
 */
class NorlaFenStore(context: Context) : PreferenceStore {

    /**
     * Created once at construction; every override reads and writes through it, and nothing is
     * cached in this class.
     */
    private val settings: PreferenceStore = ConfigFileReader(context, 1).createSettings("norlaFen")

    override fun getBooleanOrNull(key: String): Boolean? = settings.getBooleanOrNull(key)

    override fun getDoubleOrNull(key: String): Double? = settings.getDoubleOrNull(key)

    override fun getSplitExp(): String = settings.getSplitExp()

    override fun getMinSupportedVersion(): Long = settings.getMinSupportedVersion()

    /**
     * Arguments go value first, then key, unlike putBoolean and putString, and are passed through
     * in that order.
     */
    override fun putInt2(value: Int, key: String) {
        settings.putInt2(value, key)
    }

    override fun getFloatOrNull(key: String): Float? = settings.getFloatOrNull(key)

    override fun getStringOrNull(key: String): String? = settings.getStringOrNull(key)

    /**
     * A missing key reads as the defaultValue the caller passes.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return settings.getBoolean(key, defaultValue)
    }

    override fun getLongOrNull(key: String): Long? = settings.getLongOrNull(key)

    override fun getIntOrNull(key: String): Int? = settings.getIntOrNull(key)

    /**
     * Unlike getIntOrNull this returns a plain Int; what a missing key yields is left to the
     * backing store.
     */
    override fun getInt(key: String): Int = settings.getInt(key)

    /**
     * Writes the version that getMinSupportedVersion reads back from the same store.
     */
    override fun putMinSupportedVersion(version: Long) {
        settings.putMinSupportedVersion(version)
    }

    override fun containsDeeplink(): Boolean = settings.containsDeeplink()

    override fun putBoolean(key: String, value: Boolean) {
        settings.putBoolean(key, value)
    }

    override fun putString(key: String, value: String) {
        settings.putString(key, value)
    }

    override fun remove(key: String) {
        settings.remove(key)
    }
}
