/*
 * Declares Observer, a public interface with no methods to implement.
 */
package observers;

public interface Observer {}
