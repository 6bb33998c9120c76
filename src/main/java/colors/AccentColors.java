package colors;

import app.theme.YellowColors;

/**
 * The accent palette as the player's compiled play/pause icon reads it: the app's violet
 * (app.theme.AppColors' violet, the YellowColors shades), its ninth shade the icon's tint.
 */
public final class AccentColors {
    public static final AccentColors INSTANCE = new AccentColors();

    public static final long shade9 = YellowColors.Shade9;
}
