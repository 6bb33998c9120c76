/*
 * Base type for network states; each subclass answers isNoInternet.
 */
package network.state;

public abstract class NetworkState {
    public abstract boolean isNoInternet();
}
