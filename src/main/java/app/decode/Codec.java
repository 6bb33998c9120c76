/*
 * Declares an interface with no members, so implementers supply no methods.
 */
package app.decode;

public interface Codec {
}
