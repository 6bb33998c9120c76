/*
 * A singleton CongratsState: equality depends only on type, and the hash is a constant.
 */
package app.workout.congrats;

public final class NotShownState extends CongratsState {
    public static final NotShownState instance = new NotShownState();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NotShownState;
    }

    /**
     * A fixed value is allowed because every NotShownState instance compares equal.
     */
    public int hashCode() {
        return 481749511;
    }

    public String toString() {
        return "Invisible";
    }
}
