/*
 * Binder interface for result receivers; its descriptor identifies the interface in binder
 * transactions.
 */
package app.resultreceiver;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
