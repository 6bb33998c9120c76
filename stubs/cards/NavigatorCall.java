// The Java side of cards.ContentCard: voyager's Navigator called in its compiled form, the arguments and masks as
// the caller gives them.
package cards;

import androidx.compose.runtime.Composer;
import cafe.adriel.voyager.core.screen.Screen;
import cafe.adriel.voyager.navigator.NavigatorDisposeBehavior;
import cafe.adriel.voyager.navigator.NavigatorKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class NavigatorCall {
    private NavigatorCall() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void navigator(Screen screen, NavigatorDisposeBehavior disposeBehavior, Function1 onBackPressed,
            String key, Function3 content, Composer composer, int changed, int defaults) {
        NavigatorKt.Navigator(screen, disposeBehavior, onBackPressed, key, content, composer, changed, defaults);
    }
}
