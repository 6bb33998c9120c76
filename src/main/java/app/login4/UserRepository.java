/*
 * Declares no members; it serves as a type that others implement or reference.
 */
package app.login4;

public interface UserRepository {
}
