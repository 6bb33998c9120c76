package zendesk.android.internal;

import app.compose.resources.QuizStringsFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's lazy string keys over QuizStringsFactory's slots, which the minified build placed in
 * this class (app.compose.resources.DependencyKeys' markKey family).
 */
public final class a {
    private a() {
    }

    public static Lazy b(int index) {
        return LazyKt.lazy(new QuizStringsFactory(index));
    }
}
