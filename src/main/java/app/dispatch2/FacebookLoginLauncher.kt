package app.dispatch2

import androidx.activity.result.ActivityResultLauncher

/**
 * Facebook's login as a screen starts it (app.login3.FacebookSignInLaunchAction): [login] launches
 * LoginManager's login contract, asking for the permissions; its answer goes to the callback
 * registered with that contract's callback manager.
 */
class FacebookLoginLauncher(private val launcher: ActivityResultLauncher<Collection<String>>) {
    fun login(permissions: List<String>) {
        launcher.launch(permissions)
    }
}
