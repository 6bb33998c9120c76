/*
 * In static initialization, one int array is made per enum, sized by that enum's values().length.
 * Slot i is set to i + 1 in its own try block that catches NoSuchFieldError, so one failing slot
 * leaves only that entry at the default 0. The status array goes into the public static final
 * field, and the category, level, kind and mode arrays stay local. Every enum needs at least as
 * many constants as the slots written for it: an index past the array end throws
 * ArrayIndexOutOfBoundsException, which no catch here takes, and class initialization then fails.
 */
package app.compat;

import app.enums.Category;
import app.enums.CategoryCompanion;
import app.enums.Kind;
import app.enums.KindCompanion;
import app.enums.Level;
import app.enums.LevelCompanion;
import app.enums.Mode;
import app.enums.ModeCompanion;
import app.enums.Status;
import app.enums.StatusCompanion;

/**
 * Switch tables built from enum ordinals; only the status table is published.
 */
public abstract class EnumSwitchMaps {
    /**
     * Holds statusMap after static initialisation finishes.
     */
    public static final int[] $SwitchMap$app$enums$Status;

    static {
        // With four Status constants the finished table is {1, 2, 3, 4}; a fifth constant would
        // keep its slot at 0 because nothing writes index 4.
        int[] statusMap = new int[Status.values().length];
        try {
            // Slot 0 is written without reading Status.Companion, so a NoSuchFieldError cannot
            // arise in this try block.
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading the static Status.Companion field links it here, so if that field is missing
            // at run time the NoSuchFieldError is caught and slot 1 keeps 0.
            StatusCompanion companion = Status.Companion;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusCompanion companion = Status.Companion;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StatusCompanion companion = Status.Companion;
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Slots 0 to 7 are filled, so eight Category constants give {1, 2, 3, 4, 5, 6, 7, 8}.
        int[] categoryMap = new int[Category.values().length];
        try {
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CategoryCompanion companion = Category.Companion;
            categoryMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        // Slots 0 to 4 are filled, so five Level constants give {1, 2, 3, 4, 5}.
        int[] levelMap = new int[Level.values().length];
        try {
            levelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LevelCompanion companion = Level.Companion;
            levelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LevelCompanion companion = Level.Companion;
            levelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LevelCompanion companion = Level.Companion;
            levelMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LevelCompanion companion = Level.Companion;
            levelMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        // Slots 0 to 8 are filled, so Kind needs at least nine constants for this block to finish.
        int[] kindMap = new int[Kind.values().length];
        try {
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KindCompanion companion = Kind.Companion;
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KindCompanion companion = Kind.Companion;
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            KindCompanion companion = Kind.Companion;
            kindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            KindCompanion companion = Kind.Companion;
            kindMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            KindCompanion companion = Kind.Companion;
            kindMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            KindCompanion companion = Kind.Companion;
            kindMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            KindCompanion companion = Kind.Companion;
            kindMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            KindCompanion companion = Kind.Companion;
            kindMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        // With three Mode constants this builds {1, 2, 3}.
        int[] modeMap = new int[Mode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ModeCompanion companion = Mode.Companion;
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ModeCompanion companion = Mode.Companion;
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // categoryMap, levelMap, kindMap and modeMap are built but not stored anywhere.
        $SwitchMap$app$enums$Status = statusMap;
    }
}
