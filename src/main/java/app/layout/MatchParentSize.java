/*
 * Size subtype with no data. Any two MatchParentSize objects are equal and share one constant
 * hash, so the shared instance and a newly built one compare alike, and each prints as
 * MatchParent.
 */
package app.layout;

public final class MatchParentSize extends Size {
    public static final MatchParentSize instance = new MatchParentSize();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchParentSize)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -905302851;
    }

    public String toString() {
        return "MatchParent";
    }
}
