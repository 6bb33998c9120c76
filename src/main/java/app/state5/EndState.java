/*
 * Singleton AnimationState with fromValue 0.8, toValue 1.0, durationMillis 500 and isRetryable
 * false. Any two EndState objects are equal, and hashCode is a fixed constant, so any instance
 * matches INSTANCE in hashed collections; toString gives End.
 */
package app.state5;

public final class EndState extends AnimationState {
    public static final EndState INSTANCE = new EndState(0.8f, 1.0f, 500, false);

    public EndState(float fromValue, float toValue, int durationMillis, boolean isRetryable) {
        super(fromValue, toValue, durationMillis, isRetryable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 501416082;
    }

    @Override
    public final String toString() {
        return "End";
    }
}
