/*
 * Wraps a long so it can serve as a key compared by value.
 */
package app.keys;

public final class LongKey implements Defaults {
    public final long value;

    public LongKey(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof LongKey) {
            return x0.ComposeHelpers.sizeEquals(this.value, ((LongKey) object).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        androidx.compose.ui.geometry.Size.Companion unused = androidx.compose.ui.geometry.Size.Companion;
        return Long.hashCode(this.value);
    }
}
