/*
 * Size subtype with no data. Any two WrapContentSize objects are equal and share one constant
 * hash, so the shared instance and a newly built one compare alike, and each prints as
 * WrapContent.
 */
package app.layout;

public final class WrapContentSize extends Size {
    public static final WrapContentSize instance = new WrapContentSize();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrapContentSize)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1450411331;
    }

    public String toString() {
        return "WrapContent";
    }
}
