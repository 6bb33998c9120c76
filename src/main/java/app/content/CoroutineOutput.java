/*
 * A BaseSource subtype that adds no members and keeps every inherited default.
 */
package app.content;

public abstract class CoroutineOutput extends BaseSource {
}
