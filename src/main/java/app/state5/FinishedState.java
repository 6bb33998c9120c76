/*
 * Singleton AnimationState with fromValue and toValue both 1.0, durationMillis 0 and isRetryable
 * true. Every FinishedState equals every other, and hashCode is a fixed constant, so hashed
 * lookups treat all instances as one; toString gives Finished.
 */
package app.state5;

public final class FinishedState extends AnimationState {
    public static final FinishedState INSTANCE = new FinishedState(1.0f, 1.0f, 0, true);

    public FinishedState(float fromValue, float toValue, int durationMillis, boolean isRetryable) {
        super(fromValue, toValue, durationMillis, isRetryable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FinishedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2020572389;
    }

    @Override
    public final String toString() {
        return "Finished";
    }
}
