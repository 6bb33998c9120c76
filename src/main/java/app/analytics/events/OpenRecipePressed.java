/*
 * Defines a SourcedEvent subtype whose shared constant is named "openRecipePressed" and inherits
 * the source field.
 */
package app.analytics.events;

public final class OpenRecipePressed extends SourcedEvent {

    public static final OpenRecipePressed openRecipePressed = new OpenRecipePressed("openRecipePressed");

    /**
     * Equality depends only on the class, so every instance equals every other, matching the
     * constant hash.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof OpenRecipePressed)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return -1701929609;
    }

    @Override
    public final String toString() {
        return "OpenRecipePressed";
    }

  public OpenRecipePressed(String analyticsName) {
    super(analyticsName);
  }
}
