/*
 * Holds a float length; it has no equals override, so two instances compare by identity.
 */
package app.units2;

public final class Length {
    public final float value;
    public Length(float f) {
        this.value = f;
    }
}
