/*
 * Declares Listener, a public interface with no methods to implement.
 */
package callbacks;

public interface Listener {}
