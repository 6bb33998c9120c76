package setup

import app.userauth.AuthSessionRepository

/** Sets the signed-in user's e-mail and password (PasswordViewModel's create-password step). */
class SetupPasswordUseCase(val authSessionRepository: AuthSessionRepository)
