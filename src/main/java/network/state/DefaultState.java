/*
 * A NetworkState value carrying only a no-internet flag, with equality, hash and text derived from
 * that flag alone.
 */
package network.state;

public final class DefaultState extends NetworkState {

    public final boolean noInternet;

    public DefaultState(boolean noInternet) {
        this.noInternet = noInternet;
    }

    @Override // network.state.NetworkState
    public final boolean isNoInternet() {
        return this.noInternet;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A NoneState with the same flag is not equal, since only DefaultState passes this check.
        if (!(obj instanceof DefaultState)) {
            return false;
        }
        DefaultState defaultState = (DefaultState) obj;
        return this.noInternet == defaultState.noInternet;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Follows equals: equal flags give equal hashes, so instances work as map or set keys.
        return Boolean.hashCode(this.noInternet);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Default(noInternet=" + this.noInternet + ")";
    }
}
