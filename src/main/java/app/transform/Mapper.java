/*
 * Single-method contract that turns one untyped input into one untyped output.
 */
package app.transform;

public interface Mapper {
   Object apply(Object input);
}
