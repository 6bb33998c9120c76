/*
 * Abstract Binder base implementing the side channel interface, with transaction code 0.
 */
package app.support;

import android.os.Binder;

public abstract class SideChannelStub extends Binder implements SideChannelInterface {
    public static final int transactionCode = 0;
}
