/*
 * Both strings are const, so the compiler inlines them wherever they are used.
 */
package app.continuation

/** The start's log messages. */
internal object LoginLogMessage {
    const val ProfileFetchFailed: String = "Failed to fetch the product accesses or the current user state"
    const val ConfigSyncFailed: String = "Failed to sync the remote config"
}
