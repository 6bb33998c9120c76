/*
 * Provides a single shared ScreenComposables value for match-parent; any two MatchParent objects
 * are equal, so the hash code and text are fixed constants.
 */
package app.layout3;

import app.billing.ui.ScreenComposables;

public final class MatchParent extends ScreenComposables {
    public static final MatchParent instance = new MatchParent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MatchParent;
    }

    public final int hashCode() {
        return 35696254;
    }

    public final String toString() {
        return "MatchParent";
    }
}
