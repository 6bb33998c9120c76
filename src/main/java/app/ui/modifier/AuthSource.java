/*
 * Member-free interface used only as a type; it requires no methods.
 */
package app.ui.modifier;

public interface AuthSource {
}
