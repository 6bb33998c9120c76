/*
 * Declares an abstract subclass of AbstractHolder that adds no members of its own.
 */
package app.core.base;

public abstract class BaseDescriptorHolder extends AbstractHolder {
}
