/*
 * Marks serializable content types as ContentSerializableModel and exposes
 * AnnotatedCompanion.INSTANCE as this interface's Companion.
 */
package app.content.serializable;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public interface Annotated extends ContentSerializableModel {
    @NotNull
    AnnotatedCompanion Companion = AnnotatedCompanion.INSTANCE;
}
