/*
 * Singleton LaunchState whose instances all compare equal and share one fixed hash, with toString
 * giving AfterSynoRaFlow. Callers use INSTANCE.
 */
package app.subscription;

public final class AfterSynoRaState implements LaunchState {
    public static final AfterSynoRaState INSTANCE = new AfterSynoRaState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AfterSynoRaState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2031631340;
    }

    @Override
    public final String toString() {
        return "AfterSynoRaFlow";
    }
}
