package sessions

/** A session's job, which CallbackRunner's kind 19 completes. */
typealias SessionController = kotlinx.coroutines.CompletableJob
