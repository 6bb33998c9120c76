/*
 * Coroutine exception handler that passes an uncaught coroutine failure to the thread's
 * uncaught-exception pre-handler, which it finds by reflection on Thread. On API level 28 and
 * above it returns without doing anything. The reflective lookup happens on the first call and its
 * outcome is cached in _preHandler, so later calls reuse the found Method, or skip the lookup
 * entirely once it has failed.
 */
package app.dispatch4;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtExceptionRouter extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Starts as this object to mean "not looked up yet", then holds the found Method or null;
     * volatile so a cached lookup written on one thread is seen by the others.
     */
    private volatile Object _preHandler = this;

    public UncaughtExceptionRouter() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext coroutineContext, Throwable th) {
        try {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
            if (Build.VERSION.SDK_INT >= 28) {
                return;
            }
            while (true) {
                Object obj = this._preHandler;
                Method method = null;
                if (obj != this) {
                    method = (Method) obj;
                } else {
                    try {
                        Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                        // Only a public static method is accepted, because it is later invoked
                        // with a null receiver.
                        if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                            method = declaredMethod;
                        }
                    } catch (Throwable unused) {
                    }
                    // A null result is cached as well, so a failed lookup is not retried on later
                    // calls.
                    this._preHandler = method;
                }
                if (method != null) {
                    Object invoke = method.invoke(null, new Object[0]);
                    if (invoke instanceof Thread.UncaughtExceptionHandler) {
                        uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
                        break;
                    }
                }
                uncaughtExceptionHandler = null;
                break;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        } catch (Throwable thrown) {
            // Any failure, including one thrown by the pre-handler or wrapped by invoke,
            // propagates as is and unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
