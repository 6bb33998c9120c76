package app.units2;

/**
 * Common base of the values that hold a weight (Gram, Ounces); it declares no members.
 */
public abstract class CursorUtil {
}
