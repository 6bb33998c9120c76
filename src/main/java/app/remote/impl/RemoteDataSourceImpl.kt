/*
 * Declares a SettingsStore with an empty body that keeps a UiMarker.
 */
package app.remote.impl

import app.push.UiMarker
import app.settings.SettingsStore

class RemoteDataSourceImpl(
    private val remote: UiMarker
) : SettingsStore
