/*
 * Publicly exposes SecurityManager's getClassContext: the classes on the current call stack.
 */
package app.logimpl;

public final class CallerResolver extends SecurityManager {
    @Override
    public final Class[] getClassContext() {
        return super.getClassContext();
    }
}
