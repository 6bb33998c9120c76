package app.login3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * loadFacebookLoginFlag as the coroutine body the sign-in screen's start (SessionInitializer)
 * launches in the view model's scope; the continuation argument is the compiled form's and unused.
 */
class FacebookFlagCoroutine(private val viewModel: LoginViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadFacebookLoginFlag()
    }
}
