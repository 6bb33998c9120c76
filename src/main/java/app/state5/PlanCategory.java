/*
 * Singleton AnimationState with fromValue and toValue 0.0, durationMillis 0 and isRetryable false.
 * Any two PlanCategory objects are equal, and the fixed hashCode keeps hashed collections
 * consistent with that; toString gives Initial.
 */
package app.state5;

public final class PlanCategory extends AnimationState {
    public static final PlanCategory INSTANCE = new PlanCategory(0.0f, 0.0f, 0, false);

    public PlanCategory(float fromValue, float toValue, int durationMillis, boolean isRetryable) {
        super(fromValue, toValue, durationMillis, isRetryable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanCategory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1350703995;
    }

    @Override
    public final String toString() {
        return "Initial";
    }
}
