/*
 * HighlightModel singleton printed as "None". equals tests only the type, so instances made
 * through the implicit public constructor still equal INSTANCE, and hashCode is fixed.
 */
package calendar;

import highlight.HighlightModel;

public final class NoneSelection extends HighlightModel {
    public static final NoneSelection INSTANCE = new NoneSelection();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof NoneSelection) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 757573537;
    }

    @Override
    public String toString() {
        return "None";
    }
}
