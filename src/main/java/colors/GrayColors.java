package colors;

import app.theme.BaseColors;

/**
 * The gray palette as the player's compiled texts read it (app.player.ui's duration and time
 * placeholders): the app's base palette (app.theme.AppColors' gray), whose first shade is white.
 */
public final class GrayColors {
    public static final GrayColors INSTANCE = new GrayColors();

    public static final long shade1 = BaseColors.Shade1;
}
