/*
 * Holds four integer corner values as an immutable value whose equality, hash code and text form
 * each use all four fields, in declaration order.
 */
package app.layout3;

import java.util.Objects;

public final class CornerRadii {
    public final int topStart;
    public final int topEnd;
    public final int bottomStart;
    public final int bottomEnd;

    /**
     * Arguments go topStart, topEnd, bottomStart, bottomEnd, the same order that equals, hashCode
     * and toString follow.
     */
    public CornerRadii(int topStart, int topEnd, int bottomStart, int bottomEnd) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomStart = bottomStart;
        this.bottomEnd = bottomEnd;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadii)) {
            return false;
        }
        CornerRadii cornerRadii = (CornerRadii) obj;
        return this.topStart == cornerRadii.topStart && this.topEnd == cornerRadii.topEnd && this.bottomStart == cornerRadii.bottomStart && this.bottomEnd == cornerRadii.bottomEnd;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in field order; for 1, 2, 3, 4 it computes
        // ((1*31+2)*31+3)*31+4 = 31810. Objects.hashCode on the boxed int gives the same value as
        // Integer.hashCode, so every field is weighted alike.
        return Integer.hashCode(this.bottomEnd) + ((Integer.hashCode(this.topStart) * 31 + Objects.hashCode(this.topEnd)) * 31 + Integer.hashCode(this.bottomStart)) * 31;
    }

    public final String toString() {
        // The text starts with Corners rather than the class name, for example Corners(topStart=1,
        // topEnd=2, bottomStart=3, bottomEnd=4).
        StringBuilder sb = new StringBuilder("Corners(topStart=");
        sb.append(this.topStart);
        sb.append(", topEnd=");
        sb.append(this.topEnd);
        sb.append(", bottomStart=");
        sb.append(this.bottomStart);
        sb.append(", bottomEnd=");
        return sb.append(this.bottomEnd).append(")").toString();
    }
}
