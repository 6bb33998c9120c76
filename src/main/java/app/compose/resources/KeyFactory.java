package app.compose.resources;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The changed flags a compiled composable lambda receives, after its non-null parameters are checked
 * (each named as the compiled code names it), as the picker item builders of app.picker2 call it.
 */
public final class KeyFactory {
    private KeyFactory() {}

    public static int changedFlags(Number changed, Object first, String firstName, Object second, String secondName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        return changed.intValue();
    }

    /**
     * The same check under the name app.sylalio.measurepicker's wheel item builders call it by.
     */
    public static int checkParams(Number changed, Object first, String firstName, Object second, String secondName) {
        return changedFlags(changed, first, firstName, second, secondName);
    }

    /**
     * DependencyKeys' lazy string keys, one per slot of the supplier each family is built over (the
     * quiz strings in key order: CommonStringsSupplier's, QuizStringsSupplier's, QuizStringSupplier's
     * and ReviewStringsFactory's slots).
     */
    public static Lazy serviceKey(int index) {
        return LazyKt.lazy(new CommonStringsSupplier(index));
    }

    public static Lazy unitKey(int index) {
        return LazyKt.lazy(new QuizStringsSupplier(index));
    }

    public static Lazy valueKey(int index) {
        return LazyKt.lazy(new QuizStringSupplier(index));
    }

    public static Lazy orderKey(int index) {
        return LazyKt.lazy(new ReviewStringsFactory(index));
    }
}
