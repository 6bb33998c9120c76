/*
 * Builds lookup tables at class load that map enum slots to case numbers starting at 1. Each table
 * is sized by its enum's constant count, and only the SelectionMode table is published in a field.
 */
package enums.mapping;

import option.OptionEntry;
import selection.SelectionMode;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$selection$SelectionMode;

    static {
        // Slots 0, 1 and 2 get 1, 2 and 3, and any later slot stays 0.
        int[] modeMapping = new int[SelectionMode.values().length];
        try {
            modeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OptionEntry option = SelectionMode.ALTERNATE;
            modeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OptionEntry option = SelectionMode.ALTERNATE;
            modeMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$selection$SelectionMode = modeMapping;
        // Slots 0, 2, 1 and 3 get 1, 2, 3 and 4, so slot 2 maps to case 2 and slot 1 to case 3.
        int[] goalMapping = new int[FitnessGoal.values().length];
        try {
            goalMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FitnessGoal goal = FitnessGoal.BuildMuscles;
            goalMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FitnessGoal goal = FitnessGoal.BuildMuscles;
            goalMapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FitnessGoal goal = FitnessGoal.BuildMuscles;
            goalMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
