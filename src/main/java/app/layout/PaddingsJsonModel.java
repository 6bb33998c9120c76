/*
 * Immutable set of four integer padding values. It is built either with every value at zero, as
 * the shared empty instance is, or through a constructor that takes a presence mask. Both the
 * static serializer method and Companion hand out InnerPaddingsSerializer's shared instance.
 * equals, hashCode and toString each cover all four values.
 */
package app.layout;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class PaddingsJsonModel {
    public final int top;
    public final int bottom;
    public final int start;
    public final int end;
    public static final PaddingsJsonModel empty = new PaddingsJsonModel();

    /** The serializer, as Kotlin callers name it (PaddingsJsonModel.serializer()). */
    @NotNull
    public static kotlinx.serialization.KSerializer<PaddingsJsonModel> serializer() {
        return InnerPaddingsSerializer.INSTANCE;
    }

    @NotNull
    public static final PaddingsCompanion Companion = new PaddingsCompanion();

    /**
     * Each bit of seen1 marks a supplied value: 1 is top, 2 is bottom, 4 is start and 8 is end. A
     * value whose bit is clear is stored as 0. For example, seen1 = 3 with arguments 8, 4, 2, 1
     * gives top 8, bottom 4, start 0 and end 0.
     */
    public PaddingsJsonModel(int seen1, int top, int bottom, int start, int end) {
        if ((seen1 & 1) == 0) {
            top = 0;
        }
        this.top = top;
        if ((seen1 & 2) == 0) {
            bottom = 0;
        }
        this.bottom = bottom;
        if ((seen1 & 4) == 0) {
            start = 0;
        }
        this.start = start;
        if ((seen1 & 8) == 0) {
            end = 0;
        }
        this.end = end;
    }

    public PaddingsJsonModel() {
        this.top = 0;
        this.bottom = 0;
        this.start = 0;
        this.end = 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingsJsonModel)) {
            return false;
        }
        PaddingsJsonModel otherPaddingsJsonModel = (PaddingsJsonModel) other;
        if (this.top != otherPaddingsJsonModel.top) {
            return false;
        }
        if (this.bottom != otherPaddingsJsonModel.bottom) {
            return false;
        }
        if (this.start != otherPaddingsJsonModel.start) {
            return false;
        }
        return this.end == otherPaddingsJsonModel.end;
    }

    public int hashCode() {
        // Combines top, bottom, start and end in that order with multiplier 31. It stays
        // consistent with equals, which compares the same four values.
        int result = Integer.hashCode(this.top);
        return (((((result * 31) + Integer.hashCode(this.bottom)) * 31) + Integer.hashCode(this.start)) * 31) + Integer.hashCode(this.end);
    }

    public String toString() {
        return "PaddingsJsonModel(top=" + this.top + ", bottom=" + this.bottom + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
