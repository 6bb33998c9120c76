/*
 * Immutable value pairing a cycle length with a period length, both in days. Equality, hashing and
 * text all use both fields.
 */
package app.cycle;

public final class CycleTrackingSettings {
    public final int cycleDurationDays;
    public final int periodsDurationDays;

    public CycleTrackingSettings(int cycleDurationDays, int periodsDurationDays) {
        this.cycleDurationDays = cycleDurationDays;
        this.periodsDurationDays = periodsDurationDays;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CycleTrackingSettings)) {
            return false;
        }
        CycleTrackingSettings cycleTrackingSettings = (CycleTrackingSettings) obj;
        // Two settings are equal only when both day counts match. A non-CycleTrackingSettings or
        // null argument gives false.
        if (this.cycleDurationDays != cycleTrackingSettings.cycleDurationDays) {
            return false;
        }
        return this.periodsDurationDays == cycleTrackingSettings.periodsDurationDays;
    }

    @Override
    public final int hashCode() {
        // Computes 31 × cycleDurationDays + periodsDurationDays. For example, (28, 5) gives 31×28
        // + 5 = 873.
        return Integer.hashCode(this.periodsDurationDays) + (Integer.hashCode(this.cycleDurationDays) * 31);
    }

    @Override
    public final String toString() {
        // The output looks like "CycleTrackingSettings(cycleDurationDays=28,
        // periodsDurationDays=5)".
        StringBuilder sb = new StringBuilder("CycleTrackingSettings(cycleDurationDays=");
        sb.append(this.cycleDurationDays);
        sb.append(", periodsDurationDays=");
        sb.append(this.periodsDurationDays);
        sb.append(")");
        return sb.toString();
    }
}
