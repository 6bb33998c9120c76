package app.mutex

/** The lock the Iterable trackers and syncer share. */
typealias SyncMutex = kotlinx.coroutines.sync.Mutex
