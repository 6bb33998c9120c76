package app.content.serializable

import kotlinx.serialization.KSerializer

/** Companion of [Annotated], the layouts' model: its serializer picks a list or a row layout. */
object AnnotatedCompanion {
    fun serializer(): KSerializer<*> = LayoutSerializableModelFactory.serializer()
}
