/*
 * Defines acquiring with a continuation and releasing on behalf of an owner.
 */
package app.semaphore;

import kotlin.coroutines.Continuation;

public interface SemaphoreWaiter {
   Object acquire(Object owner, Continuation continuation);

   void release(Object owner);
}
