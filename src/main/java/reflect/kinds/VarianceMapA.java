/*
 * Maps the three KVariance slots, in declared order INVARIANT, IN and OUT, to cases 1, 2 and 3.
 * The table length follows KVariance.values(), and any slot not written stays 0.
 */
package reflect.kinds;

import kotlin.reflect.KVariance;

public abstract class VarianceMapA {
    public static final int[] $SwitchMap$reflect$kinds$VarianceKind;

    static {
        int[] mapping = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$reflect$kinds$VarianceKind = mapping;
    }
}
