/*
 * Immutable value holding four longs, compared field by field. equals and hashCode both use all
 * four fields.
 */
package app.ui5;

import app.common3.BooleanHashing;

public final class QuadColor {
    public final long first;
    public final long second;
    public final long third;

    public final long fourth;

    public QuadColor(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Needs the exact QuadColor class; null or any other type gives false before any field is
        // compared.
        if (obj != null && QuadColor.class == obj.getClass()) {
            QuadColor other = ((QuadColor) obj);

            // Fields are compared in declaration order, and the first mismatch returns false.
            if (this.first != other.first) {
                return false;
            }

            if (this.second != other.second) {
                return false;
            }

            if (this.third != other.third) {
                return false;
            }

            if (this.fourth != other.fourth) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {


        // first's hash is multiplied by 31, second and third are folded in through
        // BooleanHashing.combineLong with 31, and fourth's hash is added last without a
        // multiplier.
        int hash = Long.hashCode(this.first) * 31;

        int hash2 = BooleanHashing.combineLong(this.second, hash, 31);

        int hash3 = BooleanHashing.combineLong(this.third, hash2, 31);

        return Long.hashCode(this.fourth) + hash3;
    }
}
