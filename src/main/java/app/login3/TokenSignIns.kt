package app.login3

import kotlinx.coroutines.CoroutineScope

/** Signs in again with the Facebook token kept by the error page's retry (TokenActionLauncher). */
class FacebookTokenSignIn(val viewModel: LoginViewModel, val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.facebookLogin(token)
}

/** Signs in again with the Google token kept by the error page's retry (TokenActionLauncher). */
class GoogleTokenSignIn(val viewModel: LoginViewModel, val token: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.googleLogin(token)
}
