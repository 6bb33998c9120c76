/*
 * Sends FacebookEmailNotFoundError.INSTANCE to errorChannel, suspending while the channel cannot
 * accept it.
 */
package app.login2

import auth.result.FacebookEmailNotFoundError

internal suspend fun LoginViewModel.SendEventCoroutine() = errorChannel.send(FacebookEmailNotFoundError.INSTANCE)
