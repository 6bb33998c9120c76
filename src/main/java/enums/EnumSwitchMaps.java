/*
 * Builds, once at class initialization, int tables that turn an enum constant's ordinal into a
 * 1-based case number for switches over ViewMode, Priority, ContentType, ContentCategory and
 * ContentStatus. Each table is sized from values().length, so slots that are never written stay 0.
 * Each store sits in its own try block that catches NoSuchFieldError, so a failing field read in
 * one block skips only that entry. The Companion reads before the stores are discarded.
 */
package enums;

import content.ContentCategory;
import content.ContentCategoryCompanion;
import content.ContentStatus;
import content.ContentStatusCompanion;
import content.ContentType;
import content.ContentTypeCompanion;

import model.ViewMode;
import model.ViewModeCompanion;

import settings.Priority;
import settings.PriorityCompanion;

public abstract class EnumSwitchMaps {
    /**
     * Switch code reads this as $SwitchMap$model$ViewMode[ordinal]; ordinals 0, 1 and 2 give cases
     * 1, 2 and 3.
     */
    public static final int[] $SwitchMap$model$ViewMode;

    // Ordinal-to-case tables for switches over these enums
    static {
        // A ViewMode with more than three constants leaves the extra slots at 0; one with fewer
        // than three makes a store throw ArrayIndexOutOfBoundsException, which these catch blocks
        // do not handle, so class initialization fails.
        int[] viewModeMap = new int[ViewMode.values().length];
        try {
            // Only NoSuchFieldError is caught, so an entry is skipped only when a field lookup
            // inside its block fails.
            viewModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // The companion is read and discarded; a NoSuchFieldError from this read skips the
            // store below it.
            ViewModeCompanion companion = ViewMode.Companion;
            viewModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ViewModeCompanion companion = ViewMode.Companion;
            viewModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Priority ordinals 0 through 3 map to cases 1 through 4.
        int[] priorityMap = new int[Priority.values().length];
        try {
            priorityMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PriorityCompanion companion = Priority.Companion;
            priorityMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PriorityCompanion companion = Priority.Companion;
            priorityMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PriorityCompanion companion = Priority.Companion;
            priorityMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The published field holds the ViewMode table. The Priority, ContentType,
        // ContentCategory and ContentStatus tables are built here but not stored.
        $SwitchMap$model$ViewMode = viewModeMap;
        // ContentType needs at least twelve constants, since index 11 is written below.
        int[] contentTypeMap = new int[ContentType.values().length];
        try {
            contentTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentTypeCompanion companion = ContentType.Companion;
            contentTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentTypeCompanion companion = ContentType.Companion;
            contentTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ContentTypeCompanion companion = ContentType.Companion;
            contentTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ContentTypeCompanion companion = ContentType.Companion;
            contentTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ContentTypeCompanion companion = ContentType.Companion;
            contentTypeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ContentTypeCompanion companion = ContentType.Companion;
            contentTypeMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ContentTypeCompanion companion = ContentType.Companion;
            // Case numbers stop following ordinal order here: ordinal 11 takes case 8 and ordinals
            // 7 to 10 take cases 9 to 12, so ordinal 8 yields 10 while ordinal 11 yields 8.
            contentTypeMap[11] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ContentTypeCompanion companion = ContentType.Companion;
            contentTypeMap[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ContentTypeCompanion companion = ContentType.Companion;
            contentTypeMap[8] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ContentTypeCompanion companion = ContentType.Companion;
            contentTypeMap[9] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ContentTypeCompanion companion = ContentType.Companion;
            contentTypeMap[10] = 12;
        } catch (NoSuchFieldError e) {}
        // ContentCategory ordinals 0 through 8 map in order onto cases 1 through 9.
        int[] categoryMap = new int[ContentCategory.values().length];
        try {
            categoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategoryCompanion companion = ContentCategory.Companion;
            categoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategoryCompanion companion = ContentCategory.Companion;
            categoryMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategoryCompanion companion = ContentCategory.Companion;
            categoryMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategoryCompanion companion = ContentCategory.Companion;
            categoryMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategoryCompanion companion = ContentCategory.Companion;
            categoryMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategoryCompanion companion = ContentCategory.Companion;
            categoryMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategoryCompanion companion = ContentCategory.Companion;
            categoryMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ContentCategoryCompanion companion = ContentCategory.Companion;
            categoryMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        // ContentStatus ordinals 0 through 6 map to cases 1 through 7; a status enum with fewer
        // than seven constants would throw on the last stores.
        int[] statusMap = new int[ContentStatus.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ContentStatusCompanion companion = ContentStatus.Companion;
            statusMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ContentStatusCompanion companion = ContentStatus.Companion;
            statusMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ContentStatusCompanion companion = ContentStatus.Companion;
            statusMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ContentStatusCompanion companion = ContentStatus.Companion;
            statusMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ContentStatusCompanion companion = ContentStatus.Companion;
            statusMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ContentStatusCompanion companion = ContentStatus.Companion;
            statusMap[6] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
