/*
 * Size subtype that carries a pixel count. Equality, hash and text depend only on that count. For
 * example, two separate SpecificSize(16) objects are equal and both print Specific(pixels=16).
 */
package app.layout;

public final class SpecificSize extends Size {
    public final int pixels;

    public SpecificSize(int pixels) {
        this.pixels = pixels;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecificSize)) {
            return false;
        }
        return this.pixels == ((SpecificSize) other).pixels;
    }

    public int hashCode() {
        return Integer.hashCode(this.pixels);
    }

    public String toString() {
        return "Specific(pixels=" + this.pixels + ")";
    }
}
