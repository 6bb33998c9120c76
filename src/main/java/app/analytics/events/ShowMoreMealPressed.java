/*
 * Defines a SourcedEvent subtype whose shared constant is named "showMoreMealPressed" and inherits
 * the source field.
 */
package app.analytics.events;

public final class ShowMoreMealPressed extends SourcedEvent {

    public static final ShowMoreMealPressed showMoreMealPressed = new ShowMoreMealPressed("showMoreMealPressed");

    /**
     * Equality depends only on the class, so every instance equals every other and matches the
     * constant hash.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowMoreMealPressed)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return -114546374;
    }

    @Override
    public final String toString() {
        return "ShowMoreMealPressed";
    }

  public ShowMoreMealPressed(String analyticsName) {
    super(analyticsName);
  }
}
