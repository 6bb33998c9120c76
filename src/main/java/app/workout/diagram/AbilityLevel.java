/*
 * Base for a single ability value tagged with its PointType category.
 */
package app.workout.diagram;

public abstract class AbilityLevel {

    public final PointType category;

    public AbilityLevel(PointType category) {
        this.category = category;
    }

    public abstract int getValue();
}
