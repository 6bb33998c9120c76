/*
 * Stateless marker printed as "BelreBexStateOk". equals tests only the type, so any instance
 * equals INSTANCE, and hashCode returns one fixed number to stay consistent with that.
 */
package app.plan.state;

public final class BelreBexOkState extends BelreBexState {
    public static final BelreBexOkState INSTANCE = new BelreBexOkState();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BelreBexOkState) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 300597205;
    }

    @Override
    public String toString() {
        return "BelreBexStateOk";
    }
}
