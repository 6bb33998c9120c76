/*
 * Holds a name plus page and size values. The decoding constructor needs all three presence bits,
 * while the plain constructor assigns its arguments directly.
 */
package app.registration.settings;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import support.SerializationSupport;

@Serializable
public final class RequestBody {
    @NotNull
    public static final RequestSerializer Companion = new RequestSerializer();
    public final String name;
    public final Integer page;
    public final Integer size;

    public RequestBody(int seenFields, String name, Integer page, Integer size) {
        // Presence is required even for the nullable Integers. For example, seenFields 3 gives 3 &
        // 7 = 3, so a missing size throws.
        if (7 != (seenFields & 7)) {
            SerializationSupport.throwMissingFieldException(seenFields, 7, RequestSerializerImpl.descriptor);
            throw null;
        }
        this.name = name;
        this.page = page;
        this.size = size;
    }

    public RequestBody(String name, Integer page, Integer size) {
        this.name = name;
        this.page = page;
        this.size = size;
    }
}
