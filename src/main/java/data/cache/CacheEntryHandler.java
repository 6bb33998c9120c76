/*
 * Suspending contract that loads one CacheEntry, resuming through the given continuation.
 */
package data.cache;

import kotlin.coroutines.Continuation;

public interface CacheEntryHandler {
    Object loadEntry(CacheEntry entry, Continuation continuation);
}
