package app.auth3

/** The password calls as AuthSessionRepository takes them (PasswordRepositoryImpl, over the PasswordApi). */
interface CacheControl : CachePolicy

/** The password calls' source that AuthSessionRepository is built with. */
interface CachePolicy
