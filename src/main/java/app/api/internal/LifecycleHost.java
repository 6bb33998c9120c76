package app.api.internal;

import android.app.Activity;

/**
 * A fragment that hosts lifecycle callbacks (LifecycleHostFragment on the platform's fragments,
 * SupportLifecycleHostFragment on androidx's); it hands out the activity it is attached to.
 */
public interface LifecycleHost {
    Activity getHostActivity();
}
