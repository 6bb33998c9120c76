/*
 * Holds one shared static d_2 built once from DefaultStyleContent.INSTANCE.
 */
package app.ui4;

import f1.d_2;

public abstract class Defaults {
    public static final d_2 defaultStyle = new d_2(DefaultStyleContent.INSTANCE, false, 957573221);
}
