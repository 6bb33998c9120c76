/*
 * Defines a SourcedEvent subtype whose shared constant is named "recipeShown" and inherits the
 * source field.
 */
package app.analytics.events;

public final class RecipeShown extends SourcedEvent {

    public static final RecipeShown recipeShown = new RecipeShown("recipeShown");

    /**
     * Equality depends only on the class, so every instance equals every other, matching the
     * constant hash.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof RecipeShown)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 373839568;
    }

    @Override
    public final String toString() {
        return "RecipeShown";
    }

  public RecipeShown(String analyticsName) {
    super(analyticsName);
  }
}
