package app.auth

import user.sync.UserSyncRepository

/** Signs in with e-mail and password through the login repository, which stores the tokens. */
class LoginWithEmailUseCase(val repository: UserSyncRepository)
