package sync.impl

/**
 * A sync worker's two flags, as sync.impl.SyncWorker passes them up: whether it is active, and
 * whether it runs without a limit.
 */
open class SyncWorkerBase(val isActive: Boolean, val isUnlimited: Boolean)
