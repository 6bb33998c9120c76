/*
 * A single shared status value, reached through INSTANCE. Equality, hash and the text Idle depend
 * only on the type, so every IdleState counts as the same value.
 */
package app.callbacks2;

public final class IdleState extends StatusState {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof IdleState)) {
            return false;
        } else {
            IdleState other = (IdleState) o;
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 2039965893;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
