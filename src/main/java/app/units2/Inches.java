/*
 * Wraps a whole number of inches, with equality on that int.
 */
package app.units2;

public final class Inches extends ComposableLambdas {
    public final int value;

    public Inches(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Inches)) {
            return false;
        }
        return this.value == ((Inches) obj).value;
    }
    @Override
    public final int hashCode() {
        // The int itself serves as the hash, so Inches(12) hashes to 12, consistent with equals.
        return this.value;
    }

    @Override
    public final String toString() {
        return "Inches(value=" + this.value + ")";
    }
}
