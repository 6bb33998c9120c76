/*
 * Empty marker interface, the base of MarkerNested.
 */
package serial.codec;

public abstract interface MarkerBase {
}
