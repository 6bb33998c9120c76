package colors;

import app.theme.BaseColors;

/**
 * The texts palette as the plan tab's compiled section titles read it (app.ui.workout.WorkoutTextItem):
 * {@link #secondary}, the base palette's eleventh shade, as app.theme.AppColors' colour scheme has it.
 */
public final class TextColors {
    public static final TextColors INSTANCE = new TextColors();

    public static final long secondary = BaseColors.Shade11;
}
