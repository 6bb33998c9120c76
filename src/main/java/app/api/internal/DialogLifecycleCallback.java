/*
 * Abstract base for lifecycle callbacks that also listen for dialog cancellation; concrete
 * subclasses must supply onCancel and attach to the given fragment.
 */
package app.api.internal;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class DialogLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    protected DialogLifecycleCallback(LifecycleFragment fragment) {
        super(fragment);
    }
}
