// Stand-in for the minified class z4.b_2 (androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner), for
// callers in compiled Compose form: its composable getter called with an explicit Composer, which Kotlin callers
// cannot call that way. Only the member called; it hands on to lifecycle-viewmodel-compose.
package z4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {
    private b_2() {}

    /** LocalViewModelStoreOwner.current, called without a $changed mask. */
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
