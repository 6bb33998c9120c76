/*
 * Same shape as VarianceMapA, but slot 1 (IN) maps to 1 and slot 0 (INVARIANT) maps to 2, while
 * OUT keeps 3. Any slot not written stays 0.
 */
package reflect.kinds;

import kotlin.reflect.KVariance;

public abstract class VarianceMapB {
    public static final int[] $SwitchMap$reflect$kinds$VarianceKind;

    static {
        int[] mapping = new int[KVariance.values().length];
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KVariance variance = KVariance.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$reflect$kinds$VarianceKind = mapping;
    }
}
