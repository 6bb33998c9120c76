/*
 * Declares Event, a public interface that defines no methods or constants.
 */
package events;

public interface Event {}
