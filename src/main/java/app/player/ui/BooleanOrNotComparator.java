package app.player.ui;

import app.support3.a3_2;

public final class BooleanOrNotComparator implements a3_2 {
    // Values count as equivalent unless the old one is false and the new one is true.
    @Override
    public final boolean a(Object a, Object b) {
        // Both arguments must be Booleans; another type throws ClassCastException, null throws
        // NullPointerException.
        return ((Boolean) a).booleanValue() || !((Boolean) b).booleanValue();
    }
}
