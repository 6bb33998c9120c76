/*
 * Defines a BaseSourcedEvent subtype whose shared constant carries the name
 * "openShoppingListButtonPressed".
 */
package app.analytics.events;

public final class OpenShoppingListButtonPressed extends BaseSourcedEvent {

    public static final OpenShoppingListButtonPressed openShoppingListButtonPressed = new OpenShoppingListButtonPressed("openShoppingListButtonPressed");

    /**
     * Equality depends only on the class: every instance equals every other and hashes to the same
     * fixed value, and the constructor's name plays no part.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof OpenShoppingListButtonPressed)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 1668161776;
    }

    @Override
    public final String toString() {
        return "OpenShoppingListButtonPressed";
    }

  public OpenShoppingListButtonPressed(String analyticsName) {
    super(analyticsName);
  }
}
