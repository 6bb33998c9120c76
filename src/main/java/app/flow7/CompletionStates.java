/*
 * Shared sentinel Symbol constants that name states such as registered, completed, cancelled, no
 * result and a parameter clause. The class holds no instances or logic.
 */
package app.flow7;

import kotlinx.coroutines.internal.Symbol;

public abstract class CompletionStates {
    public static final Symbol REG_STATE = new Symbol("STATE_REG");
    public static final Symbol COMPLETED_STATE = new Symbol("STATE_COMPLETED");
    public static final Symbol CANCELLED_STATE = new Symbol("STATE_CANCELLED");
    public static final Symbol NO_RESULT_STATE = new Symbol("NO_RESULT");
    public static final Symbol PARAM_CLAUSE_STATE = new Symbol("PARAM_CLAUSE_0");
}
