package app.units3;

import app.units2.Length;

/**
 * Subclasses pass a Length factor up; the int dimension is not stored.
 */
public abstract class ScaledUnit extends app.units2.MeasureUnit {

    // The dimension tag does not change how the unit is constructed.
    public ScaledUnit(Length length, int dimension) {
        super(length);
    }

    public ScaledUnit(Length length) {
        super(length);
    }
}
