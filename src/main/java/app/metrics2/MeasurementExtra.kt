package app.metrics2

/** The further values a Measurement carries beside its id, scale, rotation and opacity. */
interface MeasurementExtra
