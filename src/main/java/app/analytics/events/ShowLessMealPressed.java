/*
 * Defines a SourcedEvent subtype whose shared constant is named "showLessMealPressed" and inherits
 * the source field.
 */
package app.analytics.events;

public final class ShowLessMealPressed extends SourcedEvent {

    public static final ShowLessMealPressed showLessMealPressed = new ShowLessMealPressed("showLessMealPressed");

    /**
     * Equality depends only on the class, so every instance equals every other and matches the
     * constant hash.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ShowLessMealPressed)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 652275830;
    }

    @Override
    public final String toString() {
        return "ShowLessMealPressed";
    }

  public ShowLessMealPressed(String analyticsName) {
    super(analyticsName);
  }
}
