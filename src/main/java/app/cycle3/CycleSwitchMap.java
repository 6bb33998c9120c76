package app.cycle3;

import app.cycle.CycleType;

/**
 * Indexed by CycleType ordinal; any entry left at 0 matches no case label.
 */
public abstract class CycleSwitchMap {
    // Maps cycle type ordinals to switch case labels.
    public static final int[] cycleTypeSwitchMap;

    static {
        int[] map = new int[CycleType.values().length];
        // Catching NoSuchFieldError keeps the map usable if RegularCycle is absent at runtime.
        try {
            map[CycleType.RegularCycle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        cycleTypeSwitchMap = map;
    }
}
