/*
 * Provides a single shared ScreenComposables value for wrap-content; every WrapContentSize equals
 * every other one, its hash is a fixed constant and its text is WrapContent.
 */
package app.layout3;

import app.billing.ui.ScreenComposables;

public final class WrapContentSize extends ScreenComposables {
    public static final WrapContentSize instance = new WrapContentSize();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WrapContentSize;
    }

    public final int hashCode() {
        return -509412226;
    }

    public final String toString() {
        return "WrapContent";
    }
}
