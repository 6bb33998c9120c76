/*
 * A decoder that can also decode composite values and exposes its root JsonNode.
 */
package app.json;

public interface JsonContainer extends kotlinx.serialization.encoding.Decoder, kotlinx.serialization.encoding.CompositeDecoder {
    JsonNode root();
}
