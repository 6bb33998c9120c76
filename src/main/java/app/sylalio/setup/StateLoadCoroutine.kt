package app.sylalio.setup

import app.sylalio.android.SylalioApp
import appstate.StateLoaderImpl

/**
 * Loads the app state; the result of the load is ignored.
 */
internal suspend fun loadState(app: SylalioApp) {
    (app.stateLoader as StateLoaderImpl).load()
}
