package ov;

import app.theme.BaseColors;

/**
 * The content palette (app.theme.BaseColors) under its short names: {@link #b}, its first shade
 * after {@link #INSTANCE}, is the white drawn on the accent palette's shades (the round icon buttons' icons).
 */
public final class i_2 {
    public static final i_2 INSTANCE = new i_2();

    public static final long b = BaseColors.Shade1;
}
