/*
 * Holds review preferences and a config provider, and implements HttpClient without adding
 * members.
 */
package app.review

import app.config.remote.ConfigProvider
import app.prefs.PreferenceStore
import reviewapi.HttpClient

class ReviewPromptRepository(
    val reviewSettings: PreferenceStore,
    val configProvider: ConfigProvider,
) : HttpClient {

}
