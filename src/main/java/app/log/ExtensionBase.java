/*
 * An empty abstract base type with no members or behavior of its own.
 */
package app.log;

public abstract class ExtensionBase {
}
