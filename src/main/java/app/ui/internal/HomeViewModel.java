/*
 * Holds a height and an l2_2 scope for the e1_2 interface and adds no methods of its own.
 */
package app.ui.internal;

import app.ui.l2_2;

import c2.e1_2;

public final class HomeViewModel implements e1_2 {
    public final int height;
    public final l2_2 measureScope;

    public HomeViewModel(l2_2 measureScope, int height) {
        this.height = height;
        this.measureScope = measureScope;
    }

}
