/*
 * Retry-capable state carrying one boolean, with a fixed LogMessageSupplier as its retry action;
 * two instances are equal exactly when their flags match.
 */
package auth.result;

import app.home.LogMessageSupplier;

public final class UiStateSuccess extends ErrorStateWithRetry {
    public final boolean noInternet;

    public UiStateSuccess(boolean noInternet) {
        super(new LogMessageSupplier(17));
        this.noInternet = noInternet;
    }

    /**
     * Returns the noInternet flag unchanged, so a state built with true reports true here.
     */
    public final boolean isOnline() {
        return this.noInternet;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiStateSuccess)) {
            return false;
        }
        UiStateSuccess uiStateSuccess = (UiStateSuccess) other;
        return this.noInternet == uiStateSuccess.noInternet;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.noInternet);
    }

    /**
     * Prints under the name None, for example None(noInternet=false).
     */
    public final String toString() {
        return "None(noInternet=" + this.noInternet + ")";
    }
}
