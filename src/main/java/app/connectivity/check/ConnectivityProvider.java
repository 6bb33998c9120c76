package app.connectivity.check;

import mb0.j_2;

/**
 * Exposes connectivity as a j_2 value that callers get through getConnectivity.
 */
public interface ConnectivityProvider {
    j_2 getConnectivity();
}
