/*
 * Defines a BaseSourcedEvent subtype with the shared constant "shoppingListIngredientChecked" and
 * class-based equality.
 */
package app.analytics.events;

public final class ShoppingListIngredientChecked extends BaseSourcedEvent {

    public static final ShoppingListIngredientChecked shoppingListIngredientChecked = new ShoppingListIngredientChecked("shoppingListIngredientChecked");

    /**
     * Every instance equals every other regardless of name, so all share the one fixed hash below.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ShoppingListIngredientChecked)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return -285307992;
    }

    /**
     * Returns "ListIngredientChecked", not the class name.
     */
    @Override
    public final String toString() {
        return "ListIngredientChecked";
    }

  public ShoppingListIngredientChecked(String analyticsName) {
    super(analyticsName);
  }
}
