/*
 * Value type with two flags that tell whether nested navigators and steps get disposed. Equality
 * and hash use both flags. The only constructor sets both flags to true and the fields are final,
 * so every instance equals every other.
 */
package app.navigation2;

public final class NavigatorDisposeBehavior {
    public final boolean disposeNestedNavigators;
    public final boolean disposeSteps;

    // toString: NavigatorDisposeBehavior(disposeNestedNavigators=X, disposeSteps=Y)
    @Override
    public String toString() {
        return "NavigatorDisposeBehavior(disposeNestedNavigators=" + disposeNestedNavigators + ", disposeSteps=" + disposeSteps + ')';
    }

    @Override
    public int hashCode() {
        // Example: both true gives 1 * 31 + 1 = 32; both false gives 0.
        int result = (disposeNestedNavigators ? 1 : 0) * 31;
        return (disposeSteps ? 1 : 0) + result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigatorDisposeBehavior)) return false;
        NavigatorDisposeBehavior other = (NavigatorDisposeBehavior) obj;
        if (disposeNestedNavigators != other.disposeNestedNavigators) return false;
        return disposeSteps == other.disposeSteps;
    }

    public NavigatorDisposeBehavior() {
        disposeNestedNavigators = true;
        disposeSteps = true;
    }
}
