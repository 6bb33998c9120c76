/*
 * Defines a SourcedEvent subtype whose shared constant is named "recipeClosed" and inherits the
 * source field.
 */
package app.analytics.events;

public final class RecipeClosed extends SourcedEvent {

    public static final RecipeClosed recipeClosed = new RecipeClosed("recipeClosed");

    /**
     * Equality depends only on the class, so every instance equals every other, matching the
     * constant hash.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof RecipeClosed)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return -1750251635;
    }

    @Override
    public final String toString() {
        return "RecipeClosed";
    }

  public RecipeClosed(String analyticsName) {
    super(analyticsName);
  }
}
