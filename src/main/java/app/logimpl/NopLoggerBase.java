/*
 * toString gives the runtime class name plus "(NOP)"; subclasses cannot override it.
 */
package app.logimpl;

public abstract class NopLoggerBase extends SerializableNopLogger {
    @Override
    public final String toString() {
        return this.getClass().getName() + "(NOP)";
    }
}
