// Stand-in for the minified grab-bag androidx.compose.ui.layout.a, for callers in compiled Compose form.
// Only the member that Kotlin callers cannot reach in place: j is modifierMaterializerOf(modifier), which
// Kotlin marks internal (@PublishedApi); it hands on to androidx.compose.ui.layout.LayoutKt. The other
// members of the grab-bag are mended in place at their callers.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class a {
    private a() {}

    /** modifierMaterializerOf(modifier): the materializer that Layout's inline expansion invokes. */
    @SuppressWarnings("rawtypes")
    public static Function3 j(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /**
     * SubcomposeLayout(state, modifier, measurePolicy): Compose's composable, for Kotlin callers in
     * compiled form that pass the Composer themselves; hands on to SubcomposeLayoutKt.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void SubcomposeLayout(SubcomposeLayoutState state, Modifier modifier,
            kotlin.jvm.functions.Function2 measurePolicy, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, defaults);
    }

    /**
     * MultiMeasureLayout(modifier, content, measurePolicy): Compose's composable, for Kotlin callers in
     * compiled form that pass the Composer themselves (a restart lambda); hands on to LayoutKt.
     */
    @SuppressWarnings({"rawtypes", "unchecked", "deprecation"})
    public static void MultiMeasureLayout(Modifier modifier, kotlin.jvm.functions.Function2 content,
            MeasurePolicy measurePolicy, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, defaults);
    }
}
