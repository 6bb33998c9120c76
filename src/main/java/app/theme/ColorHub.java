/*
 * Exposes one AppColors instance, Default, built when ColorHub's statics initialize.
 */
package app.theme;

public abstract class ColorHub {
    public static final AppColors Default = new AppColors();
}
