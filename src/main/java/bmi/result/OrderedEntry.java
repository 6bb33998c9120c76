package bmi.result;

/**
 * An entry placed by its order, index and level under a parent scope node (ordering.RetryState and
 * ToggleState implement it).
 */
public interface OrderedEntry {
    int getLevel();

    int getIndex();

    ScopeNode getParent();

    int getOrder();
}
