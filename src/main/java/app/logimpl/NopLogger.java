/*
 * Logger that discards every message and reports every level as disabled. One instance, created
 * when the class loads, serves every caller: NopLoggerFactory hands it out for any name, and
 * DelegatingLogger falls back to it. Its superclasses supply a toString of the class name plus
 * "(NOP)" and make deserialized copies resolve through slf4j's LoggerFactory under the name "NOP".
 */
package app.logimpl;

import org.slf4j.Marker;

public final class NopLogger extends NopLoggerBase {
    /**
     * Holds no state, so one instance can be shared by all threads and all logger names without
     * locking.
     */
    public static final NopLogger INSTANCE;

    static {
        INSTANCE = new NopLogger();
    }

    /**
     * Every method body is empty: no formatting happens and toString is never called on any
     * argument.
     */
    @Override
    public void debug(String s) {
    }

    @Override
    public void info(String s) {
    }

    @Override
    public void warn(String s) {
    }

    @Override
    public void error(String s) {
    }

    @Override
    public String getName() {
        // Constant, whatever name the caller originally asked for; a logger fetched as "app.Main"
        // still reports "NOP".
        return "NOP";
    }

    // The rest of the Logger interface does nothing either; no level is enabled.

    @Override
    public boolean isTraceEnabled() {
        // Constant false, here and in every level guard below, so callers that check a guard first
        // skip building their message.
        return false;
    }

    @Override
    public boolean isTraceEnabled(Marker marker) {
        // The marker is not looked at; any marker, including null, gives false.
        return false;
    }

    @Override
    public void trace(String s) {
    }

    @Override
    public void trace(String s, Object arg) {
    }

    @Override
    public void trace(String s, Object arg1, Object arg2) {
    }

    /**
     * A call through a varargs overload still builds its argument array at the call site; only the
     * guard methods avoid that work.
     */
    @Override
    public void trace(String s, Object... args) {
    }

    /**
     * The Throwable is neither printed nor stored, so an exception logged here leaves no record.
     */
    @Override
    public void trace(String s, Throwable t) {
    }

    @Override
    public void trace(Marker marker, String s) {
    }

    @Override
    public void trace(Marker marker, String s, Object arg) {
    }

    @Override
    public void trace(Marker marker, String s, Object arg1, Object arg2) {
    }

    @Override
    public void trace(Marker marker, String s, Object... args) {
    }

    @Override
    public void trace(Marker marker, String s, Throwable t) {
    }

    /**
     * Debug guards match trace: false with or without a marker.
     */
    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return false;
    }

    @Override
    public void debug(String s, Object arg) {
    }

    @Override
    public void debug(String s, Object arg1, Object arg2) {
    }

    @Override
    public void debug(String s, Object... args) {
    }

    @Override
    public void debug(String s, Throwable t) {
    }

    @Override
    public void debug(Marker marker, String s) {
    }

    @Override
    public void debug(Marker marker, String s, Object arg) {
    }

    @Override
    public void debug(Marker marker, String s, Object arg1, Object arg2) {
    }

    @Override
    public void debug(Marker marker, String s, Object... args) {
    }

    @Override
    public void debug(Marker marker, String s, Throwable t) {
    }

    @Override
    public boolean isInfoEnabled() {
        return false;
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return false;
    }

    @Override
    public void info(String s, Object arg) {
    }

    @Override
    public void info(String s, Object arg1, Object arg2) {
    }

    @Override
    public void info(String s, Object... args) {
    }

    @Override
    public void info(String s, Throwable t) {
    }

    @Override
    public void info(Marker marker, String s) {
    }

    @Override
    public void info(Marker marker, String s, Object arg) {
    }

    @Override
    public void info(Marker marker, String s, Object arg1, Object arg2) {
    }

    @Override
    public void info(Marker marker, String s, Object... args) {
    }

    @Override
    public void info(Marker marker, String s, Throwable t) {
    }

    /**
     * Warn guards, like all the others, never change at runtime; there is no way to switch this
     * logger on.
     */
    @Override
    public boolean isWarnEnabled() {
        return false;
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return false;
    }

    @Override
    public void warn(String s, Object arg) {
    }

    @Override
    public void warn(String s, Object arg1, Object arg2) {
    }

    @Override
    public void warn(String s, Object... args) {
    }

    @Override
    public void warn(String s, Throwable t) {
    }

    @Override
    public void warn(Marker marker, String s) {
    }

    @Override
    public void warn(Marker marker, String s, Object arg) {
    }

    @Override
    public void warn(Marker marker, String s, Object arg1, Object arg2) {
    }

    @Override
    public void warn(Marker marker, String s, Object... args) {
    }

    @Override
    public void warn(Marker marker, String s, Throwable t) {
    }

    @Override
    public boolean isErrorEnabled() {
        return false;
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return false;
    }

    @Override
    public void error(String s, Object arg) {
    }

    @Override
    public void error(String s, Object arg1, Object arg2) {
    }

    @Override
    public void error(String s, Object... args) {
    }

    /**
     * Errors are dropped exactly like the lower levels; nothing distinguishes severity here.
     */
    @Override
    public void error(String s, Throwable t) {
    }

    @Override
    public void error(Marker marker, String s) {
    }

    @Override
    public void error(Marker marker, String s, Object arg) {
    }

    @Override
    public void error(Marker marker, String s, Object arg1, Object arg2) {
    }

    @Override
    public void error(Marker marker, String s, Object... args) {
    }

    @Override
    public void error(Marker marker, String s, Throwable t) {
    }
}
