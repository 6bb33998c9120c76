/*
 * Declares an interface with no members, so implementing it adds no methods to a class.
 */
package app.auth2;

public interface Dispatcher {



}
