// Stand-in for the minified Koin Compose class mf0.b_2 (org.koin.compose.KoinApplicationKt), for callers in
// compiled Compose form: its composables called with an explicit Composer, which Kotlin callers cannot call
// that way. Only the members called; each hands on to koin-compose.
package mf0;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

public final class b_2 {
    private b_2() {}

    /** KoinContext(context, content). */
    @SuppressWarnings("unchecked")
    public static void a(Koin context, Function2<? super Composer, ? super Integer, ?> content, Composer composer,
            int changed, int defaults) {
        KoinApplicationKt.KoinContext(context, (Function2<? super Composer, ? super Integer, Unit>) content, composer, changed, defaults);
    }

    /** currentKoinScope(), called without a $changed mask. */
    public static Scope b(Composer composer) {
        return KoinApplicationKt.currentKoinScope(composer, 0);
    }
}
