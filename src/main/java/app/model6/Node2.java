/*
 * Pairs a Document content with a String name, both required. Unless mask bits 1 and 2 are set,
 * for example mask 3, it throws using the BelreBexMissingDataApiModelSerializer descriptor.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Node2 {
    @NotNull
    public static final FieldKindA Companion = new FieldKindA();
    public final Document content;
    public final String name;

    public Node2(int i, Document content, String name) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, BelreBexMissingDataApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
        this.name = name;
    }
}
