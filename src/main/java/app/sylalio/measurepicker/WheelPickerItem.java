/*
 * Draws one string entry of a single wheel as padded text in a box scope, or skips when nothing
 * changed. The flags from KeyFactory.checkParams, updated for the string, drive both choices.
 */
package app.sylalio.measurepicker;

import app.billing.ui.ScreenComposables;
import app.compose.resources.KeyFactory;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class WheelPickerItem implements Function4<Object, Object, Object, Object, Object> {
    public static final WheelPickerItem Instance = new WheelPickerItem();

    @Override
    public final Object invoke(Object receiver, Object item, Object composer, Object changed) {
        BoxScope scope = (BoxScope) receiver;
        String str = (String) item;
        Composer composer2 = (Composer) composer;
        int flags = KeyFactory.checkParams((Number) changed, scope, "$this$WheelPicker", str, "it");
        // Only when bits 16 to 64 are clear is the string compared: a change adds 32, no change
        // adds 16.
        if ((flags & 112) == 0) {
            flags |= composer2.changed(str) ? 32 : 16;
        }
        Composer composerImpl;
        // Skips only if bits 16 and 128 are set and 1, 64 and 512 are clear, e.g. 144, and the
        // composer reports skipping.
        if ((flags & 721) == 144 && (composerImpl = composer2).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // (flags >> 3) & 14 moves bits 16, 32 and 64 down to 2, 4 and 8; flags 160 give 4.
            ScreenComposables.PaddedText(str, 0, composer2, (flags >> 3) & 14, 2);
        }
        return Unit.INSTANCE;
    }
}
