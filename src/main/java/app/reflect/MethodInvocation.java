package app.reflect;

import invocation.Invocation;

/**
 * One run of an invocation point: its static part, the object it runs in, the object it runs on and the
 * arguments (MemberLookup.NO_ARGS when there are none).
 */
public final class MethodInvocation {
    public final Invocation invocation;
    public final Object thisObject;
    public final Object target;
    public final Object[] arguments;

    public MethodInvocation(Invocation invocation, Object thisObject, Object target, Object[] arguments) {
        this.invocation = invocation;
        this.thisObject = thisObject;
        this.target = target;
        this.arguments = arguments;
    }
}
