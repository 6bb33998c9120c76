package quiz;

import app.paywall.resources.ResourceFactory;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The quiz builder's drawables holder, which ResourceFactory's quiz drawable branches read to have it
 * initialized before they build an item; its entry is the first of those drawables (bmi_background).
 */
public final class QuizResourceRegistry {
    public static final Lazy entry = LazyKt.lazy(new ResourceFactory(14));

    private QuizResourceRegistry() {
    }
}
