/*
 * Immutable record of four integer points: strength, endurance, coordination and flexibility. Two
 * records are equal only when all four values match, and hashCode folds the same four values so it
 * agrees with equals.
 */
package app.metrics;

public final class BodyQualityPoints {
    public final int strength;
    public final int endurance;
    public final int coordination;
    public final int flexibility;

    public BodyQualityPoints(int strength, int endurance, int coordination, int flexibility) {
        this.strength = strength;
        this.endurance = endurance;
        this.coordination = coordination;
        this.flexibility = flexibility;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BodyQualityPoints)) {
            return false;
        }
        BodyQualityPoints otherBodyQualityPoints = (BodyQualityPoints) other;
        if (this.strength != otherBodyQualityPoints.strength) {
            return false;
        }
        if (this.endurance != otherBodyQualityPoints.endurance) {
            return false;
        }
        if (this.coordination != otherBodyQualityPoints.coordination) {
            return false;
        }
        return this.flexibility == otherBodyQualityPoints.flexibility;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.strength);
        // Multiplies by 31 between fields in declaration order. For example, (1, 0, 0, 0) and (0,
        // 1, 0, 0) give 29791 and 961.
        return (((((result * 31) + Integer.hashCode(this.endurance)) * 31) + Integer.hashCode(this.coordination)) * 31) + Integer.hashCode(this.flexibility);
    }

    public String toString() {
        // The text starts with BodyQualityPointsEntity. For example, (3, 1, 0, 2) prints
        // BodyQualityPointsEntity(strength=3, endurance=1, coordination=0, flexibility=2).
        return "BodyQualityPointsEntity(strength=" + this.strength + ", endurance=" + this.endurance + ", coordination=" + this.coordination + ", flexibility=" + this.flexibility + ")";
    }
}
