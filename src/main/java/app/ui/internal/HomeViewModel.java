package app.ui.internal;

import app.ui.l2_2;

import androidx.compose.ui.layout.RemeasurementModifier;

public final class HomeViewModel implements RemeasurementModifier {
    public final int height;
    public final l2_2 measureScope;

    /**
     * Both fields are final and set only here.
     */
    public HomeViewModel(l2_2 measureScope, int height) {
        this.height = height;
        this.measureScope = measureScope;
    }

}
