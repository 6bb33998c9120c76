package app.support;

import android.os.IInterface;

// Binder interface identified by its descriptor
public interface SideChannelInterface extends IInterface {
    /**
     * Every '$' becomes '.', so the descriptor is a dotted name.
     */
    String descriptor = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
