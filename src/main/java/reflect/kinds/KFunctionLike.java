/*
 * Callable that is also a Function and reports function modifier flags.
 */
package reflect.kinds;

import kotlin.Function;

public interface KFunctionLike extends KCallableMember, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
