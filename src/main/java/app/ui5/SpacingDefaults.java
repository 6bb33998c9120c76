package app.ui5;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Spacing constants for layouts. contentPadding is built once when the class loads.
 */
public abstract class SpacingDefaults {
    public static final float smallSpacing = 4;

    public static final PaddingValues contentPadding;

    static {
        float padding = ComposeUtils.horizontalPadding;
        // horizontalPadding fills the first and third positions and zero the second and fourth.
        contentPadding = x0.ComposeHelpers.paddingValues(padding, 0f, padding, 0f);
    }
}
