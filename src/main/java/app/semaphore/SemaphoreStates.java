/*
 * Holds the NO_OWNER marker and a factory for a kotlinx Mutex created unlocked.
 */
package app.semaphore;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public abstract class SemaphoreStates {
   public static final Symbol NO_OWNER = new Symbol("NO_OWNER");

   public static final Mutex newUnlockedState() {
      return MutexKt.Mutex(false);
   }
}
