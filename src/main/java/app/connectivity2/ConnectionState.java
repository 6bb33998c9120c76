/*
 * Abstract connection state; each subclass decides whether isNoInternet reports that internet
 * access is missing.
 */
package app.connectivity2;

public abstract class ConnectionState {
    public abstract boolean isNoInternet();
}
