/*
 * Defines a BaseSourcedEvent subtype with the shared constant "shoppingListCategoryCompleted", a
 * helper that turns a ShoppingCategory into its name, and class-based equality.
 */
package app.analytics.events;

public final class ShoppingListCategoryCompleted extends BaseSourcedEvent {

    public static final ShoppingListCategoryCompleted shoppingListCategoryCompleted = new ShoppingListCategoryCompleted("shoppingListCategoryCompleted");

    /** The category as the event sends it ("category"): its name, as the shopping list tracks it. */
    public static String categoryValue(shoppinglist.ShoppingCategory category) {
        // A null category throws NullPointerException here.
        return category.name();
    }

    /**
     * Every instance equals every other, whatever name it holds, so all share the fixed hash
     * below.
     */
    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ShoppingListCategoryCompleted)) return false;
    return true;
    }

    @Override
    public final int hashCode() {
        return 407016189;
    }

    /**
     * Returns "CategoryCompleted", not the class name.
     */
    @Override
    public final String toString() {
        return "CategoryCompleted";
    }

  public ShoppingListCategoryCompleted(String analyticsName) {
    super(analyticsName);
  }
}
