/*
 * Holds a LoginApi and implements GetLaunchCountForReviewUseCase, adding no members of its own.
 */
package app.auth2

import app.login.api.LoginApi

class LoginRepository(
    private val loginApi: LoginApi
) : GetLaunchCountForReviewUseCase
