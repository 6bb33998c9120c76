/*
 * Declares Handler2, a public interface that has no methods at all.
 */
package handlers;

public interface Handler2 {}
