/*
 * Holds top, bottom, start and end insets as an immutable value; equals, hashCode and toString all
 * read the four fields in that order.
 */
package app.layout3;

import java.util.Objects;

public final class Paddings {
    public final int top;
    public final int bottom;
    public final int start;
    public final int end;

    /**
     * The order is top, bottom, start, end, so a caller who swaps a vertical and a horizontal
     * value builds an unequal object with no error.
     */
    public Paddings(int top, int bottom, int start, int end) {
        this.top = top;
        this.bottom = bottom;
        this.start = start;
        this.end = end;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paddings)) {
            return false;
        }
        Paddings paddings = (Paddings) obj;
        return this.top == paddings.top && this.bottom == paddings.bottom && this.start == paddings.start && this.end == paddings.end;
    }

    public final int hashCode() {
        // With multiplier 31 in field order, top 1, bottom 2, start 3 and end 4 hash to
        // ((1*31+2)*31+3)*31+4 = 31810.
        return Integer.hashCode(this.end) + ((Integer.hashCode(this.top) * 31 + Objects.hashCode(this.bottom)) * 31 + Integer.hashCode(this.start)) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Paddings(top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return sb.append(this.end).append(")").toString();
    }
}
