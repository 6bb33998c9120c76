/*
 * Immutable holder for one long value, fixed at construction.
 */
package app.ui5;

public final class PackedColor {
    public final long packedValue;

    public PackedColor(long packedValue) {
        this.packedValue = packedValue;
    }
}
