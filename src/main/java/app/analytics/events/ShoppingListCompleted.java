/*
 * Defines a BaseSourcedEvent subtype with the shared constant "shoppingListCompleted" and
 * class-based equality.
 */
package app.analytics.events;

public final class ShoppingListCompleted extends BaseSourcedEvent {

    public static final ShoppingListCompleted shoppingListCompleted = new ShoppingListCompleted("shoppingListCompleted");

    /**
     * Every instance equals every other regardless of name, matching the constant hash.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ShoppingListCompleted)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 1973846619;
    }

    /**
     * Returns "Completed", not the class name.
     */
    @Override
    public final String toString() {
        return "Completed";
    }

  public ShoppingListCompleted(String analyticsName) {
    super(analyticsName);
  }
}
