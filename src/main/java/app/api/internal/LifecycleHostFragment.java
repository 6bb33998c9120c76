/*
 * Forwards a platform Fragment's lifecycle events to a set of named LifecycleCallback objects and
 * records how far the lifecycle has advanced. Each override first calls the superclass, then
 * updates state and walks the callbacks while holding the map's lock. Saved state is split per
 * callback: onSaveInstanceState gives each callback its own fresh Bundle stored under the
 * callback's key, and onCreate hands each callback back the sub-bundle found under that same key.
 */
package app.api.internal;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.collection.ArrayMap;

/** Fragment that forwards its lifecycle events to the registered callbacks. */
public final class LifecycleHostFragment extends Fragment implements LifecycleHost {

    /**
     * Keyed by callback name; the key also names that callback's sub-bundle in saved state. The
     * map is synchronized, so single calls are atomic, but iterating its views must hold the map's
     * lock, as every override here does.
     */
    public final Map<String, LifecycleCallback> lifecycleCallbacks;

    /**
     * The Bundle passed to the latest onCreate; null when the fragment was created without saved
     * state.
     */
    public Bundle savedState;

    /**
     * Lifecycle stage as set by the overrides: 0 before onCreate, then 1 created, 2 started, 3
     * resumed, 4 stopped, 5 destroyed.
     */
    public int state;

    static {
        new WeakHashMap<>();
    }

    public LifecycleHostFragment() {
        this.lifecycleCallbacks = Collections.synchronizedMap(new ArrayMap());
        this.state = 0;
    }

    @Override
    public final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public final void onActivityResult(int i, int j, Intent intent) {
        super.onActivityResult(i, j, intent);
        Iterator iterator;
        // Holding the map's lock keeps other threads from adding or removing callbacks while the
        // values are iterated, which would otherwise risk a ConcurrentModificationException.
        synchronized (lifecycleCallbacks) {
            iterator = lifecycleCallbacks.values().iterator();
            while (iterator.hasNext()) {
                LifecycleCallback lifecycleCallback = (LifecycleCallback) iterator.next();
                lifecycleCallback.onActivityResult(i, j, intent);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // state and savedState are updated before any callback is notified.
        this.state = 1;
        this.savedState = bundle;
        synchronized (this.lifecycleCallbacks) {
            for (Map.Entry<String, LifecycleCallback> entry : this.lifecycleCallbacks.entrySet()) {
                LifecycleCallback lc;
                lc = ((LifecycleCallback) entry.getValue());
                // A null bundle gives every callback null; with a bundle, a callback whose key was
                // never saved also gets null, because getBundle returns null for a missing key.
                lc.onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Marked destroyed before the callbacks run their own onDestroy.
        this.state = 5;
        synchronized (this.lifecycleCallbacks) {
            Iterator iterator = this.lifecycleCallbacks.values().iterator();
            while (iterator.hasNext()) {
                LifecycleCallback lifecycleCallback = (LifecycleCallback) iterator.next();
                lifecycleCallback.onDestroy();
            }
        }
    }

    @Override
    public final void dump(String s, FileDescriptor filedescriptor, PrintWriter printwriter, String args[]) {
        super.dump(s, filedescriptor, printwriter, args);
        synchronized (this.lifecycleCallbacks) {
            Iterator iterator = this.lifecycleCallbacks.values().iterator();
            while (iterator.hasNext()) {
                LifecycleCallback lifecycleCallback = (LifecycleCallback) iterator.next();
                lifecycleCallback.getClass();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        synchronized (this.lifecycleCallbacks) {
            Iterator iterator = this.lifecycleCallbacks.values().iterator();
            while (iterator.hasNext()) {
                LifecycleCallback lifecycleCallback = (LifecycleCallback) iterator.next();
                lifecycleCallback.onResume();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Nothing is saved when the framework passes null; otherwise each callback writes into its
        // own empty Bundle, stored under its key so onCreate can return exactly that bundle to the
        // same callback.
        if (bundle != null) {
            synchronized (this.lifecycleCallbacks) {
                for (Map.Entry<String, LifecycleCallback> entry : this.lifecycleCallbacks.entrySet()) {
                    Bundle bundle1;
                    bundle1 = new Bundle();
                    entry.getValue().onSaveInstanceState(bundle1);
                    bundle.putBundle(entry.getKey(), bundle1);
                }
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Started is recorded before the callbacks are told, matching the order used in every
        // other transition.
        this.state = 2;
        synchronized (this.lifecycleCallbacks) {
            Iterator iterator = this.lifecycleCallbacks.values().iterator();
            while (iterator.hasNext()) {
                LifecycleCallback lifecycleCallback = (LifecycleCallback) iterator.next();
                lifecycleCallback.onStart();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        synchronized (this.lifecycleCallbacks) {
            Iterator iterator = this.lifecycleCallbacks.values().iterator();
            while (iterator.hasNext()) {
                LifecycleCallback lifecycleCallback = (LifecycleCallback) iterator.next();
                lifecycleCallback.onStop();
            }
        }
    }
}
