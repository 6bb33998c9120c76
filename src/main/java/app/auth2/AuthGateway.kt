package app.auth2

import app.store.AuthManager

/**
 * Exposes authManager through the Dispatcher contract for this package.
 */
internal class AuthGateway(
    private val authManager: AuthManager
) : Dispatcher
