/*
 * Stateless marker printed as "MealPlanStateMissingPlan". equals tests only the type, so instances
 * made through the implicit public constructor still equal INSTANCE, and hashCode is fixed.
 */
package app.plan.state;

public final class MealPlanMissingState extends MealPlanState {
    public static final MealPlanMissingState INSTANCE = new MealPlanMissingState();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MealPlanMissingState) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 891263144;
    }

    @Override
    public String toString() {
        return "MealPlanStateMissingPlan";
    }
}
