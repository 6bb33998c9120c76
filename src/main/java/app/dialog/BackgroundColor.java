package app.dialog;

import coach.CoachLayout;
import app.ui.content.ContentSlot;

import androidx.compose.ui.graphics.Color;

import colors.ColorStop;

import kotlin.ULong;

public final class BackgroundColor extends ContentSlot {
    public final long color;

    public BackgroundColor(long j) {
        this.color = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundColor)) {
            return false;
        }
        BackgroundColor other = (BackgroundColor) obj;
        // Colors are compared as Color values rather than with ==, so equality follows Color's
        // rule for packed color values.
        if (!ColorStop.equalValues(this.color, other.color)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Color.Companion hashSeed = Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // The hash comes only from the packed long; the two locals above do not affect the result.
        return Long.hashCode(this.color);
    }

    public final String toString() {
        // The color is shown formatted as a Color, not as a raw long.
        return CoachLayout.concat("BackgroundColor(color=", ColorStop.format(this.color), ")");
    }
}
