// Stand-in for the minified grab-bag androidx.compose.foundation.layout.a, for callers in compiled Compose
// form, which Kotlin callers cannot call that way. Only the member called with an explicit Composer:
// d is Spacer(modifier), handed on to androidx.compose.foundation.layout.SpacerKt.Spacer. The other
// members (padding, aspectRatio ...) are mended in place at their callers.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class a {
    private a() {}

    /** Spacer(modifier), called without a $changed mask. */
    public static void d(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
