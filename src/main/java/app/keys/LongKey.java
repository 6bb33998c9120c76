package app.keys;

public final class LongKey implements Defaults {
    public final long value;

    public LongKey(long value) {
        this.value = value;
    }

    /**
     * Equality compares only the wrapped long, through the shared comparison helper.
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof LongKey) {
            return o1.f_2.c(this.value, ((LongKey) object).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int unused = o1.f_2.d;
        return Long.hashCode(this.value);
    }
}
