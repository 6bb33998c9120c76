package app.units2;

/**
 * Common base of the values that hold a length (Centimeters, Inches); it declares no members.
 */
public abstract class ComposableLambdas {
}
