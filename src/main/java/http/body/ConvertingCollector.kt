package http.body

import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the serialization extensions of [DecodingFlow] and hands on what each makes of the
 * value: its content, or null where the extension does not take the type.
 */
class ConvertingCollector(
    private val collector: FlowCollector<Any?>,
    private val contentType: ContentType,
    private val charset: Charset,
    private val decoder: TypeInfo,
    private val typeInfo: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val extension = value as KotlinxSerializationExtension
        collector.emit(extension.serialize(contentType, charset, decoder, typeInfo))
    }
}
