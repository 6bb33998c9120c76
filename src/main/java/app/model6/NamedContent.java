/*
 * Deserialized pair of a Document content and a String name, both required. The constructor throws
 * through throwMissingFieldException with the MealPlanMissingDataApiModelSerializer descriptor
 * unless mask bits 1 and 2 are set.
 */
package app.model6;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NamedContent {
    @NotNull
    public static final DismissAction Companion = new DismissAction();
    public final Document content;
    public final String name;

    public NamedContent(int i, Document content, String name) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, MealPlanMissingDataApiModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.content = content;
        this.name = name;
    }
}
