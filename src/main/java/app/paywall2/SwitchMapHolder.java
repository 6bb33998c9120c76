/*
 * Lookup table for switch statements on ProductStyle, sized to its constant count, with slot 0 set
 * to 1 and the rest left 0.
 */
package app.paywall2;

import app.purchase.product.ProductStyle;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$purchase$product$ProductStyle;

    static {
        int[] values = new int[ProductStyle.values().length];
        // Catching NoSuchFieldError lets static initialization finish, leaving the table unfilled
        // if Cross cannot be resolved.
        try {
            // Cross is handled by the first branch
            ProductStyle cross = ProductStyle.Cross;
            values[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$purchase$product$ProductStyle = values;
    }
}
