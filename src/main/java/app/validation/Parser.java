/*
 * Parses a CharSequence using a ValueSupplier and an int argument.
 */
package app.validation;

public interface Parser {
    Object parse(CharSequence charSequence, ValueSupplier valueSupplier, int i);
}
