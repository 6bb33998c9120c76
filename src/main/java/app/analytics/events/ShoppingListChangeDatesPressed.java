/*
 * Defines a BaseSourcedEvent subtype with the shared constant "shoppingListChangeDatesPressed" and
 * class-based equality.
 */
package app.analytics.events;

public final class ShoppingListChangeDatesPressed extends BaseSourcedEvent {

    public static final ShoppingListChangeDatesPressed shoppingListChangeDatesPressed = new ShoppingListChangeDatesPressed("shoppingListChangeDatesPressed");

    /**
     * Every instance equals every other regardless of name, so all share the one fixed hash below.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ShoppingListChangeDatesPressed)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return -1153682531;
    }

    /**
     * Returns "ChangeDatesPressed", not the class name.
     */
    @Override
    public final String toString() {
        return "ChangeDatesPressed";
    }

  public ShoppingListChangeDatesPressed(String analyticsName) {
    super(analyticsName);
  }
}
