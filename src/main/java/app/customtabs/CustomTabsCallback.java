/*
 * Binder interface whose descriptor string is built by turning each '$' into '.'.
 */
package app.customtabs;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');
}
