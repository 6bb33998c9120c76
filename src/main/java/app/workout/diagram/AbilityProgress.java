/*
 * Base for ability points earned out of points possible, with each subclass fixing one PointType
 * category.
 */
package app.workout.diagram;

public abstract class AbilityProgress {
    public final PointType category;

    public AbilityProgress(
            PointType category
    ) {
        this.category = category;
    }

    public abstract int getEarned();
    public abstract int getPossible();
}
