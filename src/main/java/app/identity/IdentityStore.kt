/*
 * Holds the current Identity behind a fair read-write lock and calls registered listeners with
 * each new value that differs from the previous one.
 */
package app.identity

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class IdentityStore {
  private val rwLock = ReentrantReadWriteLock(true)
  private var identity = Identity()

  private val listenersLock = Any()
  private val listeners = linkedSetOf<(Identity) -> Unit>()

  fun setIdentity(identity: Identity) {
    val currentIdentity = rwLock.read { this.identity }
    rwLock.write {
      this.identity = identity
    }
    // Data-class equality decides this, so setting an equal Identity triggers no callbacks.
    if (identity != currentIdentity) {
      // Notify a snapshot of the listeners outside the lock
      val currentListeners = synchronized(listenersLock) { listeners.toSet() }
      currentListeners.forEach { listener ->
        listener(identity)
      }
    }
  }
}
