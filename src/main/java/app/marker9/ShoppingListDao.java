/*
 * Empty interface, so implementing it adds no methods to write.
 */
package app.marker9;

public interface ShoppingListDao {
}
