/*
 * ViewState singleton printed as "Empty". equals accepts any EmptyViewState, so instances made
 * through the implicit public constructor still equal INSTANCE, and hashCode is fixed.
 */
package calendar;

public final class EmptyViewState implements ViewState {
    public static final EmptyViewState INSTANCE = new EmptyViewState();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof EmptyViewState) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 754442364;
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
