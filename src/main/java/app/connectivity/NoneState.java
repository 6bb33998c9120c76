/*
 * A connectivity state that holds one boolean flag and passes a fixed retry callback to its base
 * class. Equality and hash code depend only on that flag. Two instances with the same flag
 * therefore compare equal, whatever retry callbacks they hold.
 */
package app.connectivity;

import app.compose.resources.MixedValueSupplier;

public final class NoneState extends ConnectivityState {
    public final boolean noInternet;

    public NoneState(boolean noInternet) {
        super(new MixedValueSupplier(27));
        this.noInternet = noInternet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoneState)) {
            return false;
        }
        NoneState noneState = (NoneState) obj;
        return this.noInternet == noneState.noInternet;
    }

    @Override
    public final boolean hasInternet() {
        return this.noInternet;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.noInternet);
    }

    @Override
    public final String toString() {
        return "None(noInternet=" + this.noInternet + ')';
    }
}
