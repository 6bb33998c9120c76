/*
 * Returns the one shared no-op logger for every name, including null.
 */
package app.logimpl;

public final class NopLoggerFactory implements org.slf4j.ILoggerFactory {
    @Override
    public org.slf4j.Logger getLogger(String s) {
        return NopLogger.INSTANCE;
    }
}
