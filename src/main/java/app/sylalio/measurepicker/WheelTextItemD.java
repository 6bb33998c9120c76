/*
 * Draws one text entry of a several-wheel picker as padded text whose second PaddedText argument
 * depends on the entry index. Both the text and the index are compared with the composer's stored
 * values. Drawing is skipped only when neither changed.
 */
package app.sylalio.measurepicker;

import app.billing.ui.ScreenComposables;
import app.compose.resources.KeyFactory;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class WheelTextItemD implements Function5<Object, Object, Object, Object, Object, Object> {
    public static final WheelTextItemD Instance = new WheelTextItemD();

    @Override
    public final Object invoke(Object receiver, Object text, Object index, Object composer, Object changed) {
        BoxScope scope = (BoxScope) receiver;
        String str = (String) text;
        int intValue = ((Number) index).intValue();
        Composer composer2 = (Composer) composer;
        int flags = KeyFactory.checkParams((Number) changed, scope, "$this$WheelPickerWithSeveralWheels", str, "text");
        int dirty;
        if ((flags & 112) == 0) {
            // Text comparison happens only when bits 16 to 64 are clear, adding 32 for a change
            // and 16 otherwise.
            dirty = (composer2.changed(str) ? 32 : 16) | flags;
        } else {
            dirty = flags;
        }
        // Likewise, when bits 128 to 512 are clear, a changed index adds 256 and an unchanged one
        // adds 128.
        if ((flags & 896) == 0) {
            dirty |= composer2.changed(intValue) ? 256 : 128;
        }
        Composer composerImpl;
        // Mask 5841 keeps bits 1, 16, 64, 128, 512, 1024 and 4096; skipping needs exactly 16, 128
        // and 1024, i.e. 1168.
        if ((dirty & 5841) == 1168 && (composerImpl = composer2).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Index 2 passes 25 and any other index, such as 0, passes 50; the last argument here
            // is 0 rather than 2.
            ScreenComposables.PaddedText(str, intValue == 2 ? 25 : 50, composer2, (dirty >> 3) & 14, 0);
        }
        return Unit.INSTANCE;
    }
}
