/*
 * Abstract ResourceSource with no members of its own, for subclasses.
 */
package app.animation3;

public abstract class ContentEvent implements ResourceSource {
}
