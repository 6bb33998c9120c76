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
     * The store is made once per instance, when the class is built.
     */
    private val settings: PreferenceStore = ConfigFileReader(context, 1).createSettings("norlaFen")

    override fun findBoolean(key: String): Boolean? = settings.findBoolean(key)

    override fun findDouble(key: String): Double? = settings.findDouble(key)

    override fun getSplitExperiment(): String = settings.getSplitExperiment()

    override fun getMinimumSupportedVersion(): Long = settings.getMinimumSupportedVersion()

    override fun putInt(value: Int, key: String) {
        settings.putInt(value, key)
    }

    override fun findFloat(key: String): Float? = settings.findFloat(key)

    override fun getString(key: String): String? = settings.getString(key)

    /**
     * defaultValue is ignored: a missing key always reads as false, whatever the caller passes.
     */
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return settings.getBoolean(key, false)
    }

    override fun findLong(key: String): Long? = settings.findLong(key)

    override fun findInteger(key: String): Int? = settings.findInteger(key)

    override fun getInt(key: String): Int = settings.getInt(key)

    override fun setMinimumSupportedVersion(version: Long) {
        settings.setMinimumSupportedVersion(version)
    }

    override fun isDeeplinkEnabled(): Boolean = settings.isDeeplinkEnabled()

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
