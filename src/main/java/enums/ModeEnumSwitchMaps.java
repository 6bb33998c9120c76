/*
 * Builds, at class initialization, ordinal-to-case tables for DisplayStyle (ordinals 0 to 2 give
 * cases 1 to 3) and FilterMode (ordinals 0 to 3 give cases 1 to 4). Each store has its own
 * NoSuchFieldError catch, so a failing Companion read skips only that entry.
 */
package enums;

import model.DisplayStyle;
import model.DisplayStyleCompanion;

import settings.FilterMode;
import settings.FilterModeCompanion;

public abstract class ModeEnumSwitchMaps {
    public static final int[] $SwitchMap$model$DisplayStyle;

    // Ordinal-to-case tables for switches over these enums
    static {
        // Sized by values().length: constants past ordinal 2 keep case 0, and fewer than three
        // constants would make a store throw ArrayIndexOutOfBoundsException.
        int[] displayStyleMap = new int[DisplayStyle.values().length];
        try {
            displayStyleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayStyleCompanion companion = DisplayStyle.Companion;
            displayStyleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayStyleCompanion companion = DisplayStyle.Companion;
            displayStyleMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] filterModeMap = new int[FilterMode.values().length];
        try {
            filterModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FilterModeCompanion companion = FilterMode.Companion;
            filterModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FilterModeCompanion companion = FilterMode.Companion;
            filterModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FilterModeCompanion companion = FilterMode.Companion;
            filterModeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The field holds the DisplayStyle table; the FilterMode table built above is not
        // published.
        $SwitchMap$model$DisplayStyle = displayStyleMap;
    }
}
