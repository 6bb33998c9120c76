/*
 * Defines a BaseSourcedEvent subtype with the shared constant "shoppingListClosed" and class-based
 * equality.
 */
package app.analytics.events;

public final class ShoppingListClosed extends BaseSourcedEvent {

    public static final ShoppingListClosed shoppingListClosed = new ShoppingListClosed("shoppingListClosed");

    /**
     * Every instance equals every other regardless of name, matching the constant hash.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ShoppingListClosed)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 994725724;
    }

    /**
     * Returns "Closed", not the class name.
     */
    @Override
    public final String toString() {
        return "Closed";
    }

  public ShoppingListClosed(String analyticsName) {
    super(analyticsName);
  }
}
