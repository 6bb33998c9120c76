/*
 * Singleton AnimationState with fromValue 0.0, toValue 0.8, durationMillis 3000 and isRetryable
 * false. All StartState objects are equal, and hashCode is a fixed constant to match; toString
 * gives Start.
 */
package app.state5;

public final class StartState extends AnimationState {
    public static final StartState INSTANCE = new StartState(0.0f, 0.8f, 3000, false);

    public StartState(float fromValue, float toValue, int durationMillis, boolean isRetryable) {
        super(fromValue, toValue, durationMillis, isRetryable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 837626457;
    }

    @Override
    public final String toString() {
        return "Start";
    }
}
