package bmi.result;

/**
 * A node an entry or a quiz section hangs under (OrderedEntry.getParent, QuizSection's parts);
 * nothing calls a member of it.
 */
public interface ScopeNode {
}
