/*
 * Stores the result of isFacebookLoginEnabledUseCase in facebookLoginEnabledState.
 */
package app.login2

internal suspend fun LoginViewModel.FacebookLoginFlagCoroutine() {
    facebookLoginEnabledState.value = isFacebookLoginEnabledUseCase.invoke()
}
