/*
 * Stateless marker printed as "MealPlanStateOk". equals tests only the type, so any instance
 * equals INSTANCE, and hashCode returns one fixed number to stay consistent with that.
 */
package app.plan.state;

public final class MealPlanOkState extends MealPlanState {
    public static final MealPlanOkState INSTANCE = new MealPlanOkState();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MealPlanOkState) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -2079201597;
    }

    @Override
    public String toString() {
        return "MealPlanStateOk";
    }
}
