package app.units;

/**
 * A body height in centimetres, as the quiz's height answer holds it (the BMI and calorie rows read
 * it so).
 */
public final class Height {
    public final double value;

    public Height(double value) {
        this.value = value;
    }

    public final String toString() {
        return "Height(value=" + this.value + ")";
    }
}
