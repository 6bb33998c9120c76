/*
 * Stateless marker printed as "Unknown". equals tests only the type, so instances made through the
 * implicit public constructor still equal INSTANCE, and hashCode is fixed to match.
 */
package app.plan.state;

public final class BelreBexUnknownState extends BelreBexState {
    public static final BelreBexUnknownState INSTANCE = new BelreBexUnknownState();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BelreBexUnknownState) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -959366671;
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
