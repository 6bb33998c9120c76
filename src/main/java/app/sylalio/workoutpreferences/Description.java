/*
 * Element2 carrying one int. Equality, hashing and text are all value-based, so two instances
 * holding the same number are interchangeable.
 */
package app.sylalio.workoutpreferences;

public final class Description implements Element2 {
    public final int description;

    public Description(int i) {
        this.description = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Description)) {
            return false;
        }
        Description description = (Description) other;
        return this.description == description.description;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so new Description(5) hashes to 5.
        return Integer.hashCode(this.description);
    }

    @Override
    public final String toString() {
        return "Description(description=" + this.description + ")";
    }
}
