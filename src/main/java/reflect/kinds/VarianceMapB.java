package reflect.kinds;

public abstract class VarianceMapB {
    public static final int[] $SwitchMap$reflect$kinds$VarianceKind;

    static {
        // Slots map 1 → 1, 0 → 2, 2 → 3, a different case order from VarianceMapA.
        int[] mapping = new int[VarianceKind.values().length];
        // Each entry is guarded alone, so a NoSuchFieldError leaves only that slot at 0.
        try {
            VarianceKind variance = VarianceKind.INVARIANT;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VarianceKind variance = VarianceKind.INVARIANT;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VarianceKind variance = VarianceKind.INVARIANT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$reflect$kinds$VarianceKind = mapping;
    }
}
