package app.sylalio.push

import actions.ActionHandler
import app.sylalio.android.R
import app.log.Logger

class DisableIterablePushJob(
    private val manager: IterableUserManager
) {
    suspend operator fun invoke() {
        // Only for a logged-out user: first initialises with the real key and sends the disable
        // request.
        if (!manager.authManager.isLoggedIn()) {
            Logger.log(
                message = "disable iterable pushes"
            )
            y90.i_2.i(
                manager.context,
                manager.context.getString(R.string.iterable_api_key),
                null
            )
            val iterableApi = manager.iterableApi
            // The disable request is sent only when a() is true.
            if (iterableApi.a()) {
                y90.j1_2().execute(
                    y90.i1_2(
                        iterableApi.d,
                        iterableApi.e,
                        iterableApi.f,
                        iterableApi.b.a
                            ?: iterableApi.a.packageName,
                        2
                    )
                )
            }
        }
        val resetConfig = y90.r_2().apply {
            this.c = false
        }.a()
        // Re-initialises with an empty key before the user is cleared.
        y90.i_2.i(
            manager.context, "", resetConfig
        )
        val iterableApi = manager.iterableApi
        // Clears the user id with no result handlers, so pendingCount is left unchanged.
        iterableApi.m("", null, null)
        val config = y90.r_2().apply {
            this.c = false
            this.b = ActionHandler(19, manager)
        }.a()
        val apiKey = manager.context.getString(R.string.iterable_api_key)
        // Ends initialised with the real key and an action handler.
        y90.i_2.i(
            manager.context, apiKey, config
        )
    }
}
