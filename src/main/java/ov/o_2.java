package ov;

/**
 * The theme's colours under their short names, as the compiled buttons and cards read them from
 * {@link nv.b_2#a_3}: {@link #a_3}, the accent palette, and {@link #b}, the content palette drawn on it.
 */
public class o_2 {
    public final n_2 a_3 = n_2.INSTANCE;
    public final i_2 b = i_2.INSTANCE;
}
