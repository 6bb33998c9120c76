/*
 * Abstract SerialKind subtype with no members; ContextKind extends it.
 */
package app.descriptor;

public abstract class ScopeKind extends SerialKind {
}
