/*
 * Abstract class without members; it can only be extended, never instantiated.
 */
package app.state7;

public abstract class AbstractPlaceholder {
}
