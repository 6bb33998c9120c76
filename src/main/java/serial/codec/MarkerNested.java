/*
 * Empty marker interface refining MarkerBase.
 */
package serial.codec;

public abstract interface MarkerNested
extends MarkerBase {
}
