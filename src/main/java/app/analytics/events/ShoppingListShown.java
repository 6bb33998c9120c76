/*
 * Defines a BaseSourcedEvent subtype with the shared constant "shoppingListShown" and class-based
 * equality.
 */
package app.analytics.events;

public final class ShoppingListShown extends BaseSourcedEvent {

    public static final ShoppingListShown shoppingListShown = new ShoppingListShown("shoppingListShown");

    /**
     * Every instance equals every other regardless of name, matching the constant hash.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ShoppingListShown)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 2141266723;
    }

    /**
     * Returns "ListShown", not the class name.
     */
    @Override
    public final String toString() {
        return "ListShown";
    }

  public ShoppingListShown(String analyticsName) {
    super(analyticsName);
  }
}
