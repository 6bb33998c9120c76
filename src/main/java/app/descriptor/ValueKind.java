/*
 * Abstract SerialKind subtype with no members; NumberKind extends it.
 */
package app.descriptor;

public abstract class ValueKind extends SerialKind {
}
