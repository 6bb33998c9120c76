/*
 * IOException that only wraps a given throwable as its cause.
 */
package app.network2;

import java.io.IOException;

public final class NetworkIOException extends IOException {
    public NetworkIOException(Throwable th) {
        super(th);
    }
}
