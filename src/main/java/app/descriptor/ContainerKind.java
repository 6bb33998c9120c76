/*
 * Abstract SerialKind subtype with no members; OperatorKind extends it.
 */
package app.descriptor;

public abstract class ContainerKind extends SerialKind {
}
