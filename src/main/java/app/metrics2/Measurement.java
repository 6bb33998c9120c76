/*
 * Immutable bundle of an id, scale, rotation and opacity, each boxed so that any of them may be
 * null, plus a MeasurementExtra.
 */
package app.metrics2;

public final class Measurement {
    public final Integer id;
    public final Float scale;
    public final Float rotation;
    public final Float opacity;
    public final MeasurementExtra extra;

    public Measurement(Integer id, Float scale, Float rotation, Float opacity, MeasurementExtra extra) {
        this.id = id;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.extra = extra;
    }
}
