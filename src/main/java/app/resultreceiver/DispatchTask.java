/*
 * Runnable that carries a target, a data object and an int code; its kind picks what run does with
 * them. Most kinds hand the code to one receiver: a result receiver, a permission result listener,
 * a font request callback, a list of init callbacks, an activity result listener, a notification,
 * or a call made under the data object's lock. Any other kind, as set to 8 by the SentryOptions
 * constructor, runs a Sentry backpressure health check. That check reschedules itself and exposes
 * the current downsample factor through code.
 */
package app.resultreceiver;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.cast.q_2;

import io.sentry.ISentryExecutorService;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.b0_2;
import io.sentry.backpressure.IBackpressureMonitor;
import io.sentry.h0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import app.activity.ActivityResultListener;
import app.callbacks.ResultHandler;
import app.cast.WorkoutHolder;
import app.dispatch3.InitCallback;
import app.font.FontRequestCallback;
import app.handlers.UnsupportedHandler;
import app.notification.PermissionResultListener;
import app.paywall3.AppDatabase;

public final class DispatchTask implements Runnable, IBackpressureMonitor {

    public final Object data;
    public final Object target;
    /**
     * Holds the result code, notification id or event type. For the health check it holds the
     * downsample factor, which run updates.
     */
    public int code;

    /**
     * Selects the branch in run; the default branch covers kind 8.
     */
    public int kind;

    @Override
    public final void run() {
        switch (kind) {
            default: {
                boolean healthy = ((h0_2) target).g();
                SentryOptions sentryOptions = (SentryOptions) data;

                // A negative check raises code by 1, up to 10. A positive one resets code to 0 and
                // logs only if it had been raised. For example, three failing checks and then a
                // passing one give 1, 2, 3 and then 0.
                if (healthy) {
                    if (code > 0) {
                        sentryOptions.getLogger().log(SentryLevel.DEBUG, "Health check positive, reverting to normal sampling.");
                    }
                    code = 0;
                } else if (code < 10) {
                    code = code + 1;

                    sentryOptions.getLogger().log(SentryLevel.DEBUG, "Health check negative, downsampling with a factor of %d", this.code);
                }

                ISentryExecutorService executorService = ((SentryOptions) data).getExecutorService();
                // Schedules the next check 10000 ms later, and stops once the executor is closed.
                if (!executorService.isClosed()) {
                    executorService.schedule(this, 10000);
                }
                break;
            }
            case 0: {
                ((ResultReceiver) target).onReceiveResult(code, (Bundle) data);
                break;
            }
            case 1: {
                UnsupportedHandler unsupportedHandler = (UnsupportedHandler) target;
                throw null;
            }
            case 2: {
                String[] permissions = (String[]) data;
                int[] results = new int[permissions.length];

                // The target activity must also implement PermissionResultListener, or the cast
                // below throws.
                Context context = (Activity) target;
                PackageManager pm = context.getPackageManager();
                String packageName = context.getPackageName();

                final int permissionCount = permissions.length;
                // Reports each requested permission's current status for this package, in request
                // order.
                for (int i = 0; i < permissionCount; i++) {
                    results[i] = pm.checkPermission(permissions[i], packageName);
                }

                PermissionResultListener listener = (PermissionResultListener) context;
                listener.onRequestPermissionsResult(code, permissions, results);
                break;
            }
            case 3: {
                WorkoutHolder holder = (WorkoutHolder) data;
                FontRequestCallback fontRequestCallback = (FontRequestCallback) holder.callback;
                // A holder without a callback is skipped.
                if (fontRequestCallback != null) {
                    fontRequestCallback.onFontRetrievalFailed(code);
                }

                break;
            }
            case 4: {
                List callbacks = (List) this.data;
                final int callbacksSize = callbacks.size();
                // Code 1 calls onInitialized on each callback; any other code calls onFailed on
                // each.
                if (this.code != 1) {
                    for (int i = 0; i < callbacksSize; ++i) {
                        Object callback = callbacks.get(i);
                        ((InitCallback) callback).onFailed();
                    }
                } else {
                    for (int i = 0; i < callbacksSize; ++i) {
                        Object callback = callbacks.get(i);
                        ((InitCallback) callback).onInitialized();
                    }
                }
                break;
            }
            case 5: {
                final ActivityResultListener listener = (ActivityResultListener) data;
                final Intent resultData = (Intent) target;
                listener.onActivityResult(code, resultData);
                break;
            }
            case 6: {
                ((SystemForegroundService) target).w.notify(this.code, (Notification) this.data);
                break;
            }
            case 7: {
                q_2 castSession = (q_2) data;
                ResultHandler callback = (ResultHandler) target;
                int type = this.code;

                // The call runs while holding the lock of a field of the data object.
                synchronized(castSession.j) {
                    castSession.Y0(callback, type);
                    return;
                }
            }
        }
    }

    @Override
    public final void start() {
        // Schedules the first health check after 500 ms; each run then schedules the next one.
        ISentryExecutorService executorService = ((SentryOptions) this.data).getExecutorService();
        if (!executorService.isClosed()) {
            executorService.schedule(this, 500);
        }
    }

    public DispatchTask(SystemForegroundService foregroundService, int notificationId, Notification notification) {
        this.kind = 6;
        target = foregroundService;
        data = notification;
        code = notificationId;
    }

    public DispatchTask(Object data, Object target, int code, int kind) {
        this.kind = kind;
        this.data = data;
        this.target = target;
        this.code = code;
    }

    public DispatchTask(AppDatabase database, WorkoutHolder holder, int eventType) {
        this.kind = 3;
        // The database is stored as target, but the kind 3 branch of run reads only the holder.
        this.target = database;
        this.data = holder;
        this.code = eventType;
    }

    public DispatchTask(InitCallback initCallback, int resultCode) {
        // Wraps one non-null callback in a list; a null callback throws with this message before
        // any list is built.
        this(Arrays.asList(Objects.requireNonNull(initCallback, "initCallback cannot be null")), resultCode, null);
    }

    public DispatchTask(int eventType, ArrayList data) {
        this((List)data, eventType, null);
    }

    public DispatchTask(SentryOptions sentryOptions) {
        this.kind = 8;
        // The downsample factor starts at 0, meaning no downsampling until a check fails.
        this.code = 0;
        this.data = sentryOptions;
        this.target = b0_2.a;
    }

    public DispatchTask(List list, int n, Throwable th) {
        kind = 4;
        if (list == null) {
            throw new NullPointerException("initCallbacks cannot be null");
        }
        // Copies the list, so later changes to the caller's list do not change which callbacks
        // run.
        data = new ArrayList(list);
        code = n;
        target = th;
    }

    @Override
    public final int getDownsampleFactor() {
        return code;
    }
}
