// Stand-in for the minified grab-bag y60.b_2, for callers in compiled Compose form: Koin's composable
// defaultExtras(owner) called with an explicit Composer and no $changed mask, which Kotlin callers cannot
// call that way. Only that member (L0); it hands on to koin-androidx-compose. The grab-bag's other members
// are mended in place at their callers.
package y60;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import org.koin.androidx.compose.ViewModelInternalsKt;

public final class b_2 {
    private b_2() {}

    /** defaultExtras(viewModelStoreOwner), called without a $changed mask. */
    public static CreationExtras L0(ViewModelStoreOwner viewModelStoreOwner, Composer composer) {
        return ViewModelInternalsKt.defaultExtras(viewModelStoreOwner, composer, 0);
    }
}
