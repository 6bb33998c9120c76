/*
 * Progress marker that carries one float and equals another ProgressCurrent only when the two
 * floats compare equal.
 */
package app.paywall.timer;

import app.lambdas.ComposableLambdas;

public final class ProgressCurrent extends ComposableLambdas {
    public final float progress;

    public ProgressCurrent(float f) {
        this.progress = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressCurrent)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.progress, ((ProgressCurrent) obj).progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Current(progress=").append(this.progress).append(")").toString();
    }
}
