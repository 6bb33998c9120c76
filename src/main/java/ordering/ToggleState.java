package ordering;

import bmi.result.OrderedEntry;
import bmi.result.ScopeNode;

/**
 * Immutable OrderedEntry holding an order, an index, a level and a parent ScopeNode. Each value is
 * set once in the constructor and returned unchanged by its getter.
 */
public final class ToggleState implements OrderedEntry {
    public final int order;
    public final int index;
    public final int level;
    public final ScopeNode parent;

    public ToggleState(int order, int index, int level, ScopeNode parent) {
        this.order = order;
        this.index = index;
        this.level = level;
        this.parent = parent;
    }

    @Override
    public final int getLevel() {
        return level;
    }

    @Override
    public final int getIndex() {
        return index;
    }

    @Override
    public final ScopeNode getParent() {
        return parent;
    }

    @Override
    public final int getOrder() {
        return order;
    }
}
