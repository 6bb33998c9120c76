package app.password

/** Checks a restore token against the password session: the token validation use case. */
typealias ResetPasswordUseCase = app.auth.usecase.ValidateRestorePasswordTokenUseCase
