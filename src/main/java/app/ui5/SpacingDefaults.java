package app.ui5;

import app.layout.PaddingValues2;

public abstract class SpacingDefaults {
    public static final float smallSpacing = 4;

    public static final PaddingValues2 contentPadding;

    static {
        float padding = ComposeUtils.horizontalPadding;
        // Built once at class load from ComposeUtils.horizontalPadding.
        contentPadding = androidx.compose.foundation.layout.a.c(padding, 0f, padding, 0f, 10);
    }
}
