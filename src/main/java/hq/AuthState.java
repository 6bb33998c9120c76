/*
 * Empty interface implemented by the shown registration state singletons as a common type.
 */
package hq;

public interface AuthState {
}
