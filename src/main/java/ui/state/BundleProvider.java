/*
 * Declares a single method that supplies an Android Bundle on request.
 */
package ui.state;

import android.os.Bundle;

public interface BundleProvider {
    Bundle bundle();
}
