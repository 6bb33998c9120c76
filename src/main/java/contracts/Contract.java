/*
 * Declares Contract, a public interface that has no members at all.
 */
package contracts;

public interface Contract {}
