package app.registration.model

/**
 * What the registration status check (v1 registration/status-check) says of an e-mail:
 * no account, an account with a password, a free-app or promo account (no password yet), or an
 * account made through a social sign-in.
 */
enum class LoginResult { NotRegistered, ExistingStandard, FreeApp, Promo, SocialAccount }
