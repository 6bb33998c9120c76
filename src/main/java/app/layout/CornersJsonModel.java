/*
 * Immutable set of four integer corner values. It is built either with every value at zero, as the
 * shared empty instance is, or through a constructor that takes a presence mask. Companion hands
 * out CornersSerializer's shared instance. equals, hashCode and toString each cover all four
 * values.
 */
package app.layout;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class CornersJsonModel {
    public final int topStart;
    public final int topEnd;
    public final int bottomStart;
    public final int bottomEnd;
    public static final CornersJsonModel empty = new CornersJsonModel();

    @NotNull
    public static final CornersCompanion Companion = new CornersCompanion();

    /**
     * Each bit of seen1 says whether a value was supplied: 1 is topStart, 2 is topEnd, 4 is
     * bottomStart and 8 is bottomEnd. A value whose bit is clear becomes 0 whatever was passed.
     * For example, seen1 = 5 keeps topStart and bottomStart and zeroes topEnd and bottomEnd.
     */
    public CornersJsonModel(int seen1, int topStart, int topEnd, int bottomStart, int bottomEnd) {
        if ((seen1 & 1) == 0) {
            topStart = 0;
        }
        this.topStart = topStart;
        if ((seen1 & 2) == 0) {
            topEnd = 0;
        }
        this.topEnd = topEnd;
        if ((seen1 & 4) == 0) {
            bottomStart = 0;
        }
        this.bottomStart = bottomStart;
        if ((seen1 & 8) == 0) {
            bottomEnd = 0;
        }
        this.bottomEnd = bottomEnd;
    }

    public CornersJsonModel() {
        this.topStart = 0;
        this.topEnd = 0;
        this.bottomStart = 0;
        this.bottomEnd = 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornersJsonModel)) {
            return false;
        }
        CornersJsonModel otherCornersJsonModel = (CornersJsonModel) other;
        if (this.topStart != otherCornersJsonModel.topStart) {
            return false;
        }
        if (this.topEnd != otherCornersJsonModel.topEnd) {
            return false;
        }
        if (this.bottomStart != otherCornersJsonModel.bottomStart) {
            return false;
        }
        return this.bottomEnd == otherCornersJsonModel.bottomEnd;
    }

    public int hashCode() {
        // Folds the four values in declaration order with multiplier 31, so equal models hash
        // alike, and values swapped between corners usually hash differently.
        int result = Integer.hashCode(this.topStart);
        return (((((result * 31) + Integer.hashCode(this.topEnd)) * 31) + Integer.hashCode(this.bottomStart)) * 31) + Integer.hashCode(this.bottomEnd);
    }

    public String toString() {
        return "CornersJsonModel(topStart=" + this.topStart + ", topEnd=" + this.topEnd + ", bottomStart=" + this.bottomStart + ", bottomEnd=" + this.bottomEnd + ")";
    }
}
