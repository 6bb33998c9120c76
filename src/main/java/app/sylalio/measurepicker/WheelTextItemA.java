/*
 * Draws one text entry of a several-wheel picker as padded text, or skips when nothing changed.
 * The output depends only on the text, not the index. Flags start from KeyFactory.checkParams and
 * gain a bit recording whether the text changed.
 */
package app.sylalio.measurepicker;

import app.billing.ui.ScreenComposables;
import app.compose.resources.KeyFactory;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class WheelTextItemA implements Function5<Object, Object, Object, Object, Object, Object> {
    public static final WheelTextItemA Instance = new WheelTextItemA();

    @Override
    public final Object invoke(Object receiver, Object text, Object index, Object composer, Object changed) {
        BoxScope scope = (BoxScope) receiver;
        String str = (String) text;
        ((Number) index).intValue();
        Composer composer2 = (Composer) composer;
        int flags = KeyFactory.checkParams((Number) changed, scope, "$this$WheelPickerWithSeveralWheels", str, "text");
        // A changed text adds 32 and an unchanged one adds 16, but only if bits 16 to 64 were
        // clear.
        if ((flags & 112) == 0) {
            flags |= composer2.changed(str) ? 32 : 16;
        }
        Composer composerImpl;
        // Mask 5201 keeps bits 1, 16, 64, 1024 and 4096; skipping needs exactly 16 and 1024 set,
        // e.g. 1040, and a skipping composer.
        if ((flags & 5201) == 1040 && (composerImpl = composer2).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ScreenComposables.PaddedText(str, 0, composer2, (flags >> 3) & 14, 2);
        }
        return Unit.INSTANCE;
    }
}
