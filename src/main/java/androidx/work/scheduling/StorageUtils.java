/*
 * Forwards the device-protected storage question unchanged to the given Android Context.
 */
package androidx.work.scheduling;

import android.content.Context;

public abstract class StorageUtils {

    public static boolean isDeviceProtectedStorage(final Context context) {
        return context.isDeviceProtectedStorage();
    }

}
