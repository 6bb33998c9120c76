/*
 * Stateless navigation action with one shared INSTANCE. Its equals accepts any NavigateToMealPlan,
 * which matches the constant hashCode, and toString returns "NavigateToMealPlan".
 */
package navigation;

public final class NavigateToMealPlan implements NavigationAction {
    public static final NavigateToMealPlan INSTANCE = new NavigateToMealPlan();

    @Override
    public final String toString() {
        return "NavigateToMealPlan";
    }

    @Override
    public final int hashCode() {
        return 33538790;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity is checked first; otherwise the type alone decides, since there are no fields
        // to compare.
        if (this == o) {
            return true;
        } else if (!(o instanceof NavigateToMealPlan)) {
            return false;
        } else {
            NavigateToMealPlan other = (NavigateToMealPlan)o;
            return true;
        }
    }
}
