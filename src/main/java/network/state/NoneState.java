/*
 * A NetworkState value carrying only a no-internet flag; equality, hash and text use that flag
 * alone.
 */
package network.state;

public final class NoneState extends NetworkState {

    public final boolean noInternet;

    public NoneState(boolean noInternet) {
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
        // A DefaultState with the same flag is still unequal here, as the type must be NoneState.
        if (!(obj instanceof NoneState)) {
            return false;
        }
        NoneState noneState = (NoneState) obj;
        return this.noInternet == noneState.noInternet;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.noInternet);
    }

    @Override // java.lang.Object
    public final String toString() {
        // For a true flag this gives None(noInternet=true).
        return "None(noInternet=" + this.noInternet + ")";
    }
}
