package app.flow7;

import billing.model.DismissAction;

/**
 * Named marker objects for completion states; they are compared by identity, so use these shared
 * instances.
 */
public abstract class CompletionStates {
    public static final DismissAction REG_STATE = new DismissAction("STATE_REG");
    public static final DismissAction COMPLETED_STATE = new DismissAction("STATE_COMPLETED");
    public static final DismissAction CANCELLED_STATE = new DismissAction("STATE_CANCELLED");
    public static final DismissAction NO_RESULT_STATE = new DismissAction("NO_RESULT");
    public static final DismissAction PARAM_CLAUSE_STATE = new DismissAction("PARAM_CLAUSE_0");
}
