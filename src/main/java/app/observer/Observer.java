/*
 * Declares an interface with no members of its own to implement.
 */
package app.observer;

public interface Observer {



}
