package app.sylalio.push

/**
 * The first of the five services that ServiceResolver looks up lazily for its component (index 0,
 * before the callback, the cancellation flow saver, the auth manager and the coroutine scope).
 * It is named only as that Koin key; it has no members that anything calls.
 */
class ComposeHelpers
