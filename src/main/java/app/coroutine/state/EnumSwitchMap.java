/*
 * Maps ModeType ordinals to switch indexes: Main gets 1, every other constant stays 0, and a
 * missing Main constant leaves all zeros.
 */
package app.coroutine.state;

import app.mode.ModeType;

/** Maps ModeType constants to switch case indexes. */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$mode$ModeType;

    static {
        int[] is = new int[ModeType.values().length];
        try {
            is[ModeType.Main.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$mode$ModeType = is;
    }
}
