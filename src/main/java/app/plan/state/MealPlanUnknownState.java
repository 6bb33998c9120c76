package app.plan.state;

/**
 * Stateless singleton; its text "Unknown" is the same as BelreBexUnknownState's, so don't tell
 * them apart by string.
 */
public final class MealPlanUnknownState extends MealPlanState {
    public static final MealPlanUnknownState INSTANCE = new MealPlanUnknownState();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof MealPlanUnknownState) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -121709076;
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
