/*
 * Stateless marker printed as "BelreBexStateMissingPlan". equals tests only the type, so even
 * instances made through the implicit public constructor equal INSTANCE, and hashCode is fixed to
 * match.
 */
package app.plan.state;

public final class BelreBexMissingState extends BelreBexState {
    public static final BelreBexMissingState INSTANCE = new BelreBexMissingState();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BelreBexMissingState) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 676647894;
    }

    @Override
    public String toString() {
        return "BelreBexStateMissingPlan";
    }
}
