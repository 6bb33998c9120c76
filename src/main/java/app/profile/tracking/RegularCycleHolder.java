/*
 * Once at class load, builds a table sized to CycleType's value count, with slot 1 set to 1 and
 * every other slot 0.
 */
package app.profile.tracking;

import cycle.CycleType;

public abstract class RegularCycleHolder {
    public static final int[] $SwitchMap$cycle$CycleType;

    static {
        int[] cycleTypes = new int[CycleType.values().length];
        try {
            CycleType regularCycle = CycleType.RegularCycle;
            cycleTypes[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cycle$CycleType = cycleTypes;
    }
}
