package app.dialog;

import app.coach.CoachLayout;
import app.ui.content.ContentSlot;

import p1.t_2;

import tc0.c0_2;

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
        // Colors are compared with t_2.c rather than ==, so equality follows that helper's rule
        // for packed color values.
        if (!t_2.c(this.color, other.color)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashSeed = t_2.k;
        c0_2.a companion = c0_2.e;
        // The hash comes only from the packed long; the two locals above do not affect the result.
        return Long.hashCode(this.color);
    }

    public final String toString() {
        // The color is shown formatted by t_2.i, not as a raw long.
        return CoachLayout.concat("BackgroundColor(color=", t_2.i(this.color), ")");
    }
}
