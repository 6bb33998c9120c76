/*
 * Abstract binder base for the service interface, declaring only a zero flag constant.
 */
package app.customtabs;

import android.os.Binder;

public abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
    public static final int FLAGS_NONE = 0;
}
