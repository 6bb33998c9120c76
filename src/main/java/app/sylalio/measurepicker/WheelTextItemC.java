package app.sylalio.measurepicker;

import app.billing.ui.ScreenComposables;
import app.compose.resources.KeyFactory;

import kotlin.Unit;

/**
 * Singleton rendering a wheel text entry; the index is unboxed but otherwise ignored.
 */
public final class WheelTextItemC implements hd0.e_2 {
    public static final WheelTextItemC Instance = new WheelTextItemC();

    @Override
    public final Object i(Object receiver, Object text, Object index, Object composer, Object changed) {
        e0.y_2 scope = (e0.y_2) receiver;
        String str = (String) text;
        ((Number) index).intValue();
        x0.n_2 composer2 = (x0.n_2) composer;
        int flags = KeyFactory.checkParams((Number) changed, scope, "$this$WheelPickerWithSeveralWheels", str, "text");
        // Compares the text against the remembered value only when its stability bits are unset.
        if ((flags & 112) == 0) {
            flags |= ((x0.r_2) composer2).g(str) ? 32 : 16;
        }
        x0.r_2 composerImpl;
        // Skipping requires the text to be unchanged and the composer to report skippable.
        if ((flags & 5201) == 1040 && (composerImpl = (x0.r_2) composer2).B()) {
            composerImpl.P();
        } else {
            // Shifting by 3 and masking 14 passes on just the text's change bits.
            ScreenComposables.PaddedText(str, 0, composer2, (flags >> 3) & 14, 2);
        }
        return Unit.a;
    }
}
