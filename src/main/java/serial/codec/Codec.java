/*
 * Combines Serializer and Deserializer into one two-way contract.
 */
package serial.codec;

public abstract interface Codec
extends Serializer,
Deserializer {
}
