/*
 * Declares no members; it serves only as a type name.
 */
package app.sync4;

public interface Tag {
}
