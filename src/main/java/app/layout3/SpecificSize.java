/*
 * Wraps a pixel count as a ScreenComposables value that equals another SpecificSize only with the
 * same count, hashes to Integer.hashCode of that count and prints as Specific(pixels=n).
 */
package app.layout3;

import app.billing.ui.ScreenComposables;

public final class SpecificSize extends ScreenComposables {
    public final int pixels;

    public SpecificSize(int pixels) {
        this.pixels = pixels;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SpecificSize) {
            return this.pixels == ((SpecificSize) obj).pixels;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.pixels);
    }

    public final String toString() {
        return new StringBuilder("Specific(pixels=").append(this.pixels).append(")").toString();
    }
}
