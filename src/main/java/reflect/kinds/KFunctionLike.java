package reflect.kinds;

import app.coroutines.util.CallbackRef;

/**
 * Callable member with flags for modifiers such as suspend and inline.
 */
public interface KFunctionLike extends KCallableMember, CallbackRef {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
