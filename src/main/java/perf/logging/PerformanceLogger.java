/*
 * Lazily created singleton whose log methods each check one enabled flag before writing, at debug,
 * info, warning or error level. Formatted variants call String.format under Locale.ENGLISH only
 * after that check, so disabled calls skip formatting entirely. Each instance holds the shared
 * GoalParser, which the constructor creates on first use under a lock on GoalParser.class.
 */
package perf.logging;

import android.util.Log;

import java.util.Locale;

/** Logs to the FirebasePerformance tag while logging is enabled. */
public final class PerformanceLogger {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile PerformanceLogger performanceLogger;

    public final GoalParser configManager;
    /**
     * Starts false, so every log method does nothing until this field is set to true.
     */
    public boolean enabled = false;

    /**
     * The lock on GoalParser.class makes racing constructors share a single GoalParser rather than
     * each creating one.
     */
    public PerformanceLogger() {
        GoalParser instance;
        synchronized (GoalParser.class) {
            if (GoalParser.instance == null) {
                GoalParser.instance = new GoalParser();
            }
            instance = GoalParser.instance;
        }
        configManager = instance;
    }

    /**
     * The outer null check skips locking once the instance exists; the inner one, under the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static PerformanceLogger getInstance() {
        if (performanceLogger == null) {
            synchronized (PerformanceLogger.class) {
                if (performanceLogger == null) {
                    performanceLogger = new PerformanceLogger();
                }
            }
        }

        return performanceLogger;
    }

    public final void logDebugFormatted(String message, Object... args) {
        if (enabled) {
            // A format string that does not match its arguments throws an IllegalFormatException
            // here, and only while logging is enabled.
            String xMessage = String.format(Locale.ENGLISH, message, args);
            // The getClass result is discarded; the message is logged either way.
            configManager.getClass();
            Log.d("FirebasePerformance", xMessage);
        }
    }

    public final void logDebug(String message) {
        if (enabled) {
            configManager.getClass();
            Log.d("FirebasePerformance", message);
        }
    }

    public final void logInfoFormatted(String message, Object... args) {
        if (enabled) {
            String xMessage = String.format(Locale.ENGLISH, message, args);
            configManager.getClass();
            Log.i("FirebasePerformance", xMessage);
        }
    }

    public final void logWarningFormatted(String message, Object... args) {
        if (enabled) {
            String xMessage = String.format(Locale.ENGLISH, message, args);
            configManager.getClass();
            Log.w("FirebasePerformance", xMessage);
        }
    }

    public final void logWarning(String message) {
        if (enabled) {
            configManager.getClass();
            Log.w("FirebasePerformance", message);
        }
    }

    public final void logErrorFormatted(String message, Object... args) {
        if (enabled) {
            String xMessage = String.format(Locale.ENGLISH, message, args);
            configManager.getClass();
            Log.e("FirebasePerformance", xMessage);
        }
    }
}
