/*
 * Does the same forwarding as the platform LifecycleHostFragment, but for an androidx Fragment.
 * Every lifecycle override calls the superclass, records the new stage in state, then notifies
 * each registered LifecycleCallback while holding the synchronized map's lock. Saved state is kept
 * per callback: each gets its own Bundle under its key on save, and receives that sub-bundle back
 * on create.
 */
package app.api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.collection.ArrayMap;

/** Support fragment that forwards its lifecycle events to the registered callbacks. */
public final class SupportLifecycleHostFragment extends Fragment implements LifecycleHost {

  /**
   * Callback name to callback; the name doubles as the key of the callback's sub-bundle in saved
   * state. Iteration must hold this map's lock, because the synchronized wrapper only guards
   * single calls.
   */
  public final Map<String, LifecycleCallback> lifecycleCallbacks;

  /**
   * Bundle from the latest onCreate, or null on a fresh creation.
   */
  public Bundle savedState;

  /**
   * Stage values set below: 0 initial, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed.
   */
  public int state;

  static {
    new WeakHashMap<>();
  }

  public SupportLifecycleHostFragment() {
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
    // The lock prevents concurrent registration changes during the loop.
    synchronized (this.lifecycleCallbacks) {
      Iterator iterator = this.lifecycleCallbacks.values().iterator();
      while (iterator.hasNext()) {
        LifecycleCallback lifecycleCallback = (LifecycleCallback) iterator.next();
        lifecycleCallback.onActivityResult(i, j, intent);
      }
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.state = 1;
    // Both fields are set before callbacks are notified.
    this.savedState = bundle;
    synchronized (this.lifecycleCallbacks) {
      for (Map.Entry<String, LifecycleCallback> entry : this.lifecycleCallbacks.entrySet()) {
        // Each callback gets only its own sub-bundle; null when there is no saved state or no
        // entry for its key.
        entry.getValue().onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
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
      Iterator iterator;
      iterator = this.lifecycleCallbacks.values().iterator();
      while (iterator.hasNext()) {
        LifecycleCallback lifecycleCallback = (LifecycleCallback) iterator.next();
        lifecycleCallback.onResume();
      }
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // A null bundle skips saving entirely; each callback otherwise fills a fresh Bundle that is
    // stored under its key for the next onCreate.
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
    this.state = 2;
    synchronized (this.lifecycleCallbacks) {
      Iterator iterator;
      iterator = this.lifecycleCallbacks.values().iterator();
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
      Iterator iterator;
      iterator = this.lifecycleCallbacks.values().iterator();
      while (iterator.hasNext()) {
        LifecycleCallback lifecycleCallback = (LifecycleCallback) iterator.next();
        lifecycleCallback.onStop();
      }
    }
  }
}
