package ov;

import app.theme.YellowColors;

/**
 * The accent palette (app.theme.YellowColors, the app's violet) under its short names: its fields
 * follow the palette's shades in order after {@link #INSTANCE}, so {@link #p} is the fifteenth shade, the dark
 * violet at half alpha that the compiled round icon buttons (app.ui.workout.ActionButtonSlot's full-screen and
 * sound buttons) are drawn on.
 */
public final class n_2 {
    public static final n_2 INSTANCE = new n_2();

    public static final long p = YellowColors.Shade15;
}
