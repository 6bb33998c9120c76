package app.sylalio.measurepicker;

import app.billing.ui.ScreenComposables;
import app.compose.resources.KeyFactory;

import kotlin.Unit;

/**
 * Singleton rendering a wheel text entry whose padding depends on the wheel index.
 */
public final class WheelTextItemF implements hd0.e_2 {
    public static final WheelTextItemF Instance = new WheelTextItemF();

    @Override
    public final Object i(Object receiver, Object text, Object index, Object composer, Object changed) {
        e0.y_2 scope = (e0.y_2) receiver;
        String str = (String) text;
        int intValue = ((Number) index).intValue();
        x0.n_2 composer2 = (x0.n_2) composer;
        int flags = KeyFactory.checkParams((Number) changed, scope, "$this$WheelPickerWithSeveralWheels", str, "text");
        int dirty;
        if ((flags & 112) == 0) {
            dirty = (((x0.r_2) composer2).g(str) ? 32 : 16) | flags;
        } else {
            dirty = flags;
        }
        // The index is tracked as its own parameter, so a change of wheel alone forces
        // recomposition.
        if ((flags & 896) == 0) {
            dirty |= ((x0.r_2) composer2).e(intValue) ? 256 : 128;
        }
        x0.r_2 composerImpl;
        // Skips only when neither text nor index changed and the composer allows it.
        if ((dirty & 5841) == 1168 && (composerImpl = (x0.r_2) composer2).B()) {
            composerImpl.P();
        } else {
            // Wheel index 2 gets 25 as its second argument; every other index gets 50.
            ScreenComposables.PaddedText(str, intValue == 2 ? 25 : 50, composer2, (dirty >> 3) & 14, 0);
        }
        return Unit.a;
    }
}
