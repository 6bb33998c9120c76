package app.compose.resources;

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
}
