// Stand-in for the minified grab-bag q20.i_2, for callers in compiled Compose form. Only the members
// called with an explicit Composer, which Kotlin callers cannot call that way: I0 and J0 are
// androidx.compose.ui.res's stringResource(id) and stringResource(id, formatArgs). The other members
// of the grab-bag are mended in place at their callers.
package q20;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class i_2 {
    private i_2() {}

    /** stringResource(id), called without a $changed mask. */
    public static String I0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, formatArgs), called without a $changed mask. */
    public static String J0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** pluralStringResource(id, count, formatArgs), called without a $changed mask. */
    public static String pluralStringResource(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }
}
