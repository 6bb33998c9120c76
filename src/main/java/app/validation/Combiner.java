/*
 * Joins two values into one and exposes a name.
 */
package app.validation;

public interface Combiner {
    Object combine(Object first, Object second);

    String getName();
}
