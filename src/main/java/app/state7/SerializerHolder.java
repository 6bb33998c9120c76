/*
 * Wraps one KSerializer, fixed at construction in a public final field.
 */
package app.state7;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer;

    public SerializerHolder(KSerializer serializer) {
        this.serializer = serializer;
    }
}
