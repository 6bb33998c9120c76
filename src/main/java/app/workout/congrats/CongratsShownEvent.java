/*
 * A singleton WorkoutState with type-based equality.
 */
package app.workout.congrats;

public final class CongratsShownEvent extends WorkoutState {
    public static final CongratsShownEvent instance = new CongratsShownEvent();

    /**
     * Any CongratsShownEvent equals any other, so the constant hashCode below stays consistent
     * with equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CongratsShownEvent;
    }

    public int hashCode() {
        return 262642251;
    }

    public String toString() {
        return "Error";
    }
}
