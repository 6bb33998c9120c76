/*
 * Abstract base with no members, extended by the Pending and UserCanceled singletons.
 */
package app.state2;

public abstract class State {}
