/*
 * Defines a SourcedEvent subtype with the shared constant "mealPlanBannerPressed", so each
 * instance also carries SourcedEvent's source field.
 */
package app.analytics.events;

public final class MealPlanBannerPressed extends SourcedEvent {

    public static final MealPlanBannerPressed mealPlanBannerPressed = new MealPlanBannerPressed("mealPlanBannerPressed");

    /**
     * All instances compare equal and share one hash, whatever name they were built with.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof MealPlanBannerPressed)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return -616149097;
    }

    @Override
    public final String toString() {
        return "MealPlanBannerPressed";
    }

  public MealPlanBannerPressed(String analyticsName) {
    super(analyticsName);
  }
}
