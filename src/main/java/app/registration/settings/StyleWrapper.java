/*
 * Carries a color, three Float measurements and a StyleShape. The decoding constructor requires
 * all five presence bits, while the other constructor stores its arguments without any checks.
 * Nullable boxed types allow null values in every slot.
 */
package app.registration.settings;

import app.shape.StyleShape;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import support.SerializationSupport;

@Serializable
public final class StyleWrapper {
    @NotNull
    public static final StyleSerializer Companion = new StyleSerializer();
    /**
     * Only index 4, the shape, carries a serializer in this table. The first four slots hold null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, StyleShape.Companion.serializer()};
    public final Integer color;
    public final Float width;
    public final Float height;
    public final Float padding;
    public final StyleShape shape;

    public StyleWrapper(int seenFields, Integer color, Float width, Float height, Float padding, StyleShape shape) {
        // 0x1f covers five bits. seenFields 15 lacks bit 16 for shape, so 15 & 0x1f = 15, which is
        // not 31, and it throws.
        if (31 != (seenFields & 0x1f)) {
            SerializationSupport.throwMissingFieldException(seenFields, 31, StyleSerializerImpl.descriptor);
            throw null;
        }
        this.color = color;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.shape = shape;
    }

    public StyleWrapper(Integer color, Float width, Float height, Float padding, StyleShape shape) {
        this.color = color;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.shape = shape;
    }
}
