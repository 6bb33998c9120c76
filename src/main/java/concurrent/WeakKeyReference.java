/*
 * Weak reference to a key that is registered with a queue, so the reference is enqueued once the
 * key is collected.
 */
package concurrent;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class WeakKeyReference extends WeakReference {
    public WeakKeyReference(Object key, ReferenceQueue queue) {
        super(key, queue);
    }
}
