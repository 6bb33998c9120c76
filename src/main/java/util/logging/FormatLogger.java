/*
 * Sets up a shared FocusParser in its static initializer, assigning it whether or not
 * android.os.Build can be loaded. logFormatted formats its message under Locale.US only when
 * arguments are given.
 */
package util.logging;

import app.parsers.FocusParser;

import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public abstract class FormatLogger {

    public static FocusParser logger;

    static {
        TimeZone.getTimeZone("UTC");
        new ArrayList<>();
        try {
            // The FocusParser is created on success and in both catch paths, so logger is assigned
            // in every case.
            Class.forName("android.os.Build");
            logger = new FocusParser();
        } catch (ClassNotFoundException e) {
            if (logger == null) {
                logger = new FocusParser();
            }
        } catch (Throwable th) {
            // Any other Throwable still leaves logger assigned before it is rethrown, and out of a
            // static initializer it reaches the class's first user as ExceptionInInitializerError.
            if (logger == null) {
                logger = new FocusParser();
            }
            throw th;
        }
    }

    public static void logFormatted(String str, Object... args) {
        // With no arguments String.format is skipped, so a message containing % is never parsed.
        if (args.length > 0) {
            String text = String.format(Locale.US, str, args);
        }
    }


}
