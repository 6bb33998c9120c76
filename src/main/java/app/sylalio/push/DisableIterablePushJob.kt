/*
 * Turns off Iterable push for this device and clears the Iterable user. It first handles the
 * logged-out case, then resets the SDK in a fixed order: initialize with an empty key, clear the
 * user id, and initialize again with the real key.
 */
package app.sylalio.push

import actions.ActionHandler
import app.sylalio.android.R
import app.log.Logger
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableConfig
import com.iterable.iterableapi.IterablePushRegistrationData
import com.iterable.iterableapi.IterablePushRegistrationTask

class DisableIterablePushJob(
    private val manager: IterableUserManager
) {
    suspend operator fun invoke() {
        // The DISABLE registration is sent only when no one is logged in; a logged-in user goes
        // straight to the reset below.
        if (!manager.authManager.isLoggedIn()) {
            Logger.log(
                message = "disable iterable pushes"
            )
            IterableApi.initialize(
                manager.context,
                manager.context.getString(R.string.iterable_api_key),
                null
            )
            val iterableApi = manager.iterableApi
            // The disable request is sent only when Iterable has a user (isInitialized).
            if (iterableApi.isInitialized()) {
                // When the config has no push integration name, the main activity's package name
                // is used instead.
                IterablePushRegistrationTask().execute(
                    IterablePushRegistrationData(
                        iterableApi.email,
                        iterableApi.userId,
                        iterableApi.authToken,
                        iterableApi.config.pushIntegrationName
                            ?: iterableApi.mainActivityContext.packageName,
                        IterablePushRegistrationData.PushRegistrationAction.DISABLE
                    )
                )
            }
        }
        // Auto push registration is off in this config so that the SDK does not register for push
        // while the user id is cleared.
        val resetConfig = IterableConfig.Builder().apply {
            setAutoPushRegistration(false)
        }.build()
        IterableApi.initialize(
            manager.context, "", resetConfig
        )
        val iterableApi = manager.iterableApi
        iterableApi.setUserId("", null, null)
        val config = IterableConfig.Builder().apply {
            setAutoPushRegistration(false)
            // In the final setup, URLs from Iterable go to an ActionHandler built with this
            // manager, and auto registration stays off.
            setUrlHandler(ActionHandler(19, manager))
        }.build()
        val apiKey = manager.context.getString(R.string.iterable_api_key)
        IterableApi.initialize(
            manager.context, apiKey, config
        )
    }
}
