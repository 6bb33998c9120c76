/*
 * Keeps the app's install date and time as text under one key of a preference store, written with
 * toString and read back with LocalDateTime.parse; if nothing was saved, the read gives null.
 */
package analyticstracking

import analyticsrepository.ApiClient
import app.prefs.PreferenceStore
import kotlinx.datetime.LocalDateTime

/** The analytics repository over its own preference store ("analytics"). */
class AnalyticsTrackerImpl(val settings: PreferenceStore) : ApiClient {
    override fun getInstallAppDateTime(): LocalDateTime? =
        settings.getStringOrNull(INSTALL_APP_DATE_TIME_KEY)?.let { LocalDateTime.parse(it) }

    override fun saveInstallAppDateTime(dateTime: LocalDateTime) {
        // toString writes ISO-8601 text, the form that parse reads back.
        settings.putString(INSTALL_APP_DATE_TIME_KEY, dateTime.toString())
    }

    private companion object {
        const val INSTALL_APP_DATE_TIME_KEY = "install_app_date_time"
    }
}
