package app.login2

/**
 * Suspends if the error channel cannot accept the event yet.
 */
internal suspend fun LoginViewModel.SendEventCoroutine() = emailErrorState.send(FacebookEmailNotFoundError)
