/*
 * Groups a DietaryStyle, a MealCount and a list of items, with no logic.
 */
package app.model4;

import java.util.ArrayList;
import java.util.List;

import mealplanmodel.DietaryStyle;
import mealplanmodel.MealCount;

public final class ModelBundle {
    public final DietaryStyle primary;
    public final MealCount secondary;
    public final List items;

    public ModelBundle(DietaryStyle primary, MealCount secondary, ArrayList items) {
        this.primary = primary;
        this.secondary = secondary;
        // Keeps the caller's list itself, so later changes to it show here.
        this.items = items;
    }
}
