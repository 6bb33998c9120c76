package app.ui5;

/**
 * Material's app bar padding (AppBar.kt's AppBarHorizontalPadding), which SpacingDefaults, the app bar's
 * defaults, puts left and right of an app bar's content.
 */
public abstract class ComposeUtils {
    public static final float horizontalPadding = 4;
}
