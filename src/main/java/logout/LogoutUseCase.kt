package logout

/**
 * Logging out, which the profile hub holds for its logout entry (the account's own issue writes
 * what it calls); the hub's view model calls nothing on it yet.
 */
class LogoutUseCase
