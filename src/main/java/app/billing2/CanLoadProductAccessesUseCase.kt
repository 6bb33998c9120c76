package app.billing2

import app.store.AuthManager

/** Product accesses are the signed-in user's: they load only once someone is signed in. */
class CanLoadProductAccessesUseCase(private val authManager: AuthManager) {
    fun execute(): Boolean = authManager.isLoggedIn
}
