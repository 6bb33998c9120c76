/*
 * Reads a boolean setting, defaulting to false, through casts down the view model's dependency
 * chain, and publishes it to isLoggingIn.
 */
package app.login3

import user.sync.UserSyncRepository
import app.config.remote.ConfigRepositoryImpl
import settings.SettingsWrapper

suspend fun LoginViewModel.loadFacebookLoginFlag() {
    val config = (isFacebookLoginEnabledUseCase.loginRepository as UserSyncRepository).configProvider as ConfigRepositoryImpl
    val settings = config.configLocalDataSource as SettingsWrapper
    this.isLoggingIn.value = settings.settings.getBoolean("ANDROID_FB_LOGIN_ENABLED", false)
}
