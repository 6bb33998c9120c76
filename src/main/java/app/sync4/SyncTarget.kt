package app.sync4

/** Remote side of a sync (RemoteRepository, over the API). */
interface SyncTarget
