/*
 * ConnectionState holding one flag that isNoInternet returns directly, with equality, hashing and
 * text built from that flag alone.
 */
package app.connectivity2;

public final class NoInternetNone extends ConnectionState {
    public final boolean noInternet;

    public NoInternetNone(boolean z) {
        this.noInternet = z;
    }

    @Override
    public final boolean isNoInternet() {
        return this.noInternet;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoInternetNone)) {
            return false;
        }
        NoInternetNone noInternetNone = (NoInternetNone) other;
        return this.noInternet == noInternetNone.noInternet;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible states hash
        // differently.
        return Boolean.hashCode(this.noInternet);
    }

    @Override
    public final String toString() {
        return "None(noInternet=" + this.noInternet + ")";
    }
}
