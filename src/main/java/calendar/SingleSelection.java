/*
 * HighlightModel singleton printed as "Single". equals tests only the type, so instances made
 * through the implicit public constructor still equal INSTANCE, and hashCode is fixed.
 */
package calendar;

import highlight.HighlightModel;

public final class SingleSelection extends HighlightModel {
    public static final SingleSelection INSTANCE = new SingleSelection();

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SingleSelection) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return -1978661263;
    }

    @Override
    public String toString() {
        return "Single";
    }
}
