package app.sylalio.measurepicker;

import app.billing.ui.ScreenComposables;
import app.compose.resources.KeyFactory;

import kotlin.Unit;

/**
 * Stateless singleton rendering one wheel-picker entry as padded text; it is reused by the shared
 * composable lambda.
 */
public final class WheelPickerItem implements hd0.d_2 {
    public static final WheelPickerItem Instance = new WheelPickerItem();

    @Override
    public final Object invoke(Object receiver, Object item, Object composer, Object changed) {
        e0.y_2 scope = (e0.y_2) receiver;
        String str = (String) item;
        x0.n_2 composer2 = (x0.n_2) composer;
        int flags = KeyFactory.checkParams((Number) changed, scope, "$this$WheelPicker", str, "it");
        // Fills in the changed bit for the item only when the caller did not already supply it.
        if ((flags & 112) == 0) {
            flags |= ((x0.r_2) composer2).g(str) ? 32 : 16;
        }
        x0.r_2 composerImpl;
        // Skips drawing only when the item is unchanged and the composer allows skipping;
        // otherwise redraws.
        if ((flags & 721) == 144 && (composerImpl = (x0.r_2) composer2).B()) {
            composerImpl.P();
        } else {
            ScreenComposables.PaddedText(str, 0, composer2, (flags >> 3) & 14, 2);
        }
        return Unit.a;
    }
}
