/*
 * A stateless singleton, not a BaseSource subtype, reached only through INSTANCE.
 */
package app.content;

public final class EmptySource {

  public static final EmptySource INSTANCE = new EmptySource();
}
