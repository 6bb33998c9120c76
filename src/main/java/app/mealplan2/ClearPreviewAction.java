/*
 * Composable body that emits nothing and only lets the composer skip this group when its inputs
 * are unchanged.
 */
package app.mealplan2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearPreviewAction implements Function2 {
    public static final ClearPreviewAction INSTANCE = new ClearPreviewAction();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // With changed = 2, 2 & 11 gives 2 and the skip check runs; with changed = 3 the result is
        // 3, so the body just returns Unit.
        if ((((Number) changed).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
