/*
 * Defines a BaseSourcedEvent subtype with the shared constant "shoppingListDatesChanged" and
 * class-based equality.
 */
package app.analytics.events;

public final class ShoppingListDatesChanged extends BaseSourcedEvent {

    public static final ShoppingListDatesChanged shoppingListDatesChanged = new ShoppingListDatesChanged("shoppingListDatesChanged");

    /**
     * Every instance equals every other regardless of name, matching the constant hash below.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ShoppingListDatesChanged)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 168083039;
    }

    /**
     * Returns "DatesChanged", not the class name.
     */
    @Override
    public final String toString() {
        return "DatesChanged";
    }

  public ShoppingListDatesChanged(String analyticsName) {
    super(analyticsName);
  }
}
