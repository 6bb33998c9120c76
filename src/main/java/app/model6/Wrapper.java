/*
 * Deserialized pair of a WrapperKind and a Node2, both required. The constructor throws with the
 * BelreBexStateApiModelSerializer descriptor unless mask bits 1 and 2 are set, so 3 passes and 1
 * throws.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Wrapper {
    @NotNull
    public static final Defaults Companion = new Defaults();
    /**
     * Only kind has an explicit serializer, taken from the Companion of WrapperKind.
     */
    public static final KSerializer[] childSerializers = {WrapperKind.Companion.serializer(), null};
    public final WrapperKind kind;
    public final Node2 inner;

    public Wrapper(int i, WrapperKind wrapperKind, Node2 node2) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, BelreBexStateApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = wrapperKind;
        this.inner = node2;
    }
}
